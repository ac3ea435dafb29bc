/*
 * Maps a customer record between XML and public fields. The string constructor reads nested parts
 * by first extracting the wrapper element and then reading the inner tag from that fragment; this
 * covers the billing address, email, phone and fax. toXml writes the fields back in a fixed order
 * inside a sparse Customer element. It skips the id, address id, customer type reference and sync
 * token when they hold no value, and always writes every other element.
 */
package ObroTro;

import AccuServerBase.Utility;

public class QboCustomer
{
   public String id;               // Not required for export
   public boolean active;
   public boolean taxable;
   public String fullyQualifiedName;
   public String contactName;

   public String addressId;
   public String address1;
   public String address2;
   public String city;
   public String state;
   public String zip;
   public String country;

   public String altContactName;
   public String companyName;

   public String firstName;
   public String middleName;
   public String lastName;

   public String emailAddress;
   public String phone;
   public String fax;

   public String customerType;
   public String customerTypeRef;

   public String taxCodeRef;

   public double balance;
   public String salesTermRef;

   /**
    * toXml writes this only when it is zero or above. The no-argument constructor leaves it at 0,
    * so a caller who wants the element left out must set it to -1 or lower.
    */
   public int syncToken;

   public QboCustomer (String xmlString)
   {
      String billingAddressXml = "";
      String primaryEmailAddressXml = "";
      String primaryPhoneXml = "";
      String primaryFaxXml = "";

      this.id = Utility.getElement("Id", xmlString);

      this.active = Utility.getBooleanElement("Active", xmlString);
      this.taxable = Utility.getBooleanElement("Taxable", xmlString);
      this.fullyQualifiedName = Utility.getElement("FullyQualifiedName", xmlString);
      this.companyName = Utility.getElement("CompanyName", xmlString);
      this.contactName = Utility.getElement("ContactName", xmlString);

      // The address fields are read only from this fragment rather than the whole record. That
      // includes addressId, taken from the Id nested in the address.
      billingAddressXml = Utility.getElement("BillAddr", xmlString);

      this.addressId = Utility.getElement("Id", billingAddressXml);
      this.address1 = Utility.getElement("Line1", billingAddressXml);
      this.address2 = Utility.getElement("Line2", billingAddressXml);
      this.city = Utility.getElement("City", billingAddressXml);
      this.state = Utility.getElement("CountrySubDivisionCode", billingAddressXml);
      this.zip = Utility.getElement("PostalCode", billingAddressXml);
      this.country = Utility.getElement("Country", billingAddressXml);

      this.firstName = Utility.getElement("GivenName", xmlString);
      this.middleName = Utility.getElement("MiddleName", xmlString);
      this.lastName = Utility.getElement("FamilyName", xmlString);

      primaryEmailAddressXml = Utility.getElement("PrimaryEmailAddr", xmlString);
      this.emailAddress = Utility.getElement("Address", primaryEmailAddressXml);

      // Phone and fax both store their number under FreeFormNumber, so each number is read only
      // from its own wrapper fragment.
      primaryPhoneXml = Utility.getElement("PrimaryPhone", xmlString);
      this.phone = Utility.getElement("FreeFormNumber", primaryPhoneXml);

      primaryFaxXml = Utility.getElement("Fax", xmlString);
      this.fax = Utility.getElement("FreeFormNumber", primaryFaxXml);

      this.customerTypeRef = Utility.getElement("CustomerTypeRef", xmlString);

      this.taxCodeRef = Utility.getElement("DefaultTaxCodeRef", xmlString);

      // Read as a double through Utility and written back with Double.toString, so a balance of 0
      // goes out as 0.0.
      this.balance = Utility.getDoubleElement("Balance", xmlString);
      this.salesTermRef = Utility.getElement("SalesTermRef", xmlString);

      this.syncToken = Utility.getIntElement("SyncToken", xmlString);
   }

   public QboCustomer ()
   {
   }

   /******************************************************************************************************
   * toXml
   * Create the XML string to be sent to QBO
   ******************************************************************************************************/
   public String toXml ()
   {
      StringBuilder xml = new StringBuilder();

      // Here sparse is true, unlike the bill, invoice and credit memo, which send false.
      xml.append("<Customer xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\" sparse=\"true\">");

      // The id is left out when it is null or empty, so a customer built with the no-argument
      // constructor is serialized without one.
      if (id != null && id.isEmpty() == false)
         xml.append("<Id>" + escapeXml(id) + "</Id>");

      // The display name comes from fullyQualifiedName. Every plain string field is escaped, and a
      // null value gives an empty element rather than being skipped.
      xml.append("<DisplayName>" + escapeXml(fullyQualifiedName) + "</DisplayName>");
      xml.append("<Active>" + active + "</Active>");
      xml.append("<Taxable>" + taxable + "</Taxable>");
      xml.append("<CompanyName>" + escapeXml(companyName) + "</CompanyName>");
      xml.append("<ContactName>" + escapeXml(contactName) + "</ContactName>");

      // The address block is always written, even when every address field is null; in that case
      // it holds empty child elements and no Id.
      xml.append("<BillAddr>");
      if (addressId != null && addressId.isEmpty() == false)
         xml.append("<Id>" + escapeXml(addressId) + "</Id>");

      xml.append("<Line1>" + escapeXml(address1) + "</Line1>");
      xml.append("<Line2>" + escapeXml(address2) + "</Line2>");
      xml.append("<City>" + escapeXml(city) + "</City>");
      xml.append("<CountrySubDivisionCode>" + escapeXml(state) + "</CountrySubDivisionCode>");
      xml.append("<PostalCode>" + escapeXml(zip) + "</PostalCode>");
      xml.append("<Country>" + escapeXml(country) + "</Country>");
      xml.append("</BillAddr>");

      xml.append("<GivenName>" + escapeXml(firstName) + "</GivenName>");
      xml.append("<MiddleName>" + escapeXml(middleName) + "</MiddleName>");
      xml.append("<FamilyName>" + escapeXml(lastName) + "</FamilyName>");
      // Email, phone and fax are nested under their wrapper tags, mirroring how the string
      // constructor reads them.
      xml.append("<PrimaryEmailAddr><Address>" + escapeXml(emailAddress) + "</Address></PrimaryEmailAddr>");
      xml.append("<PrimaryPhone><FreeFormNumber>" + escapeXml(phone) + "</FreeFormNumber></PrimaryPhone>");
      xml.append("<Fax><FreeFormNumber>" + escapeXml(fax) + "</FreeFormNumber></Fax>");

      xml.append("<DefaultTaxCodeRef>" + escapeXml(taxCodeRef) + "</DefaultTaxCodeRef>");

      xml.append("<Balance>" + balance + "</Balance>");
      xml.append("<SalesTermRef>" + escapeXml(salesTermRef) + "</SalesTermRef>");

      // The customer type reference is optional and written only when non-empty.
      if (customerTypeRef != null && customerTypeRef.isEmpty() == false)
         xml.append("<CustomerTypeRef>" + escapeXml(customerTypeRef) + "</CustomerTypeRef>");

      if (syncToken > -1)
         xml.append("<SyncToken>" + syncToken + "</SyncToken>");

      xml.append("</Customer>");

      return xml.toString();
   }

   /**
    * Escapes the ampersand first so the entities added by the later replacements are not escaped
    * twice; null becomes an empty string.
    */
   private static String escapeXml(String value)
   {
      String text = value == null ? "" : value;
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
   }
}
