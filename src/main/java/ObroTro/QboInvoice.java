/*
 * Models an invoice with the same structure as the credit memo, plus an optional billing email.
 * The string constructor reads back only the id, document number, customer reference and
 * transaction date. toXml writes all the fields, the QboLine list and the QboTaxLine list in a
 * fixed order. Both constructors create the two vectors, which toXml iterates without null checks.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class QboInvoice
{
   public String id;
   public String docNumber;
   public String privateNote;
   public Date transactionDate;
   public Date shipDate;
   public Date dueDate;
   public String classRef;

   public String customerRef;
   public String memo;

   public String paymentMethodRef;
   public String depositToAccountRef;

   public boolean taxIncluded;

   public String addressId;
   public String address1;
   public String address2;
   public String city;
   public String state;
   public String zip;
   public String country;

   public Vector invoiceLines;
   public String taxCodeRef;
   public double totalTax;
   public Vector taxLines;

   public String billEmailAddr;

   public QboInvoice (String xmlString)
   {
      invoiceLines = new Vector();
      taxLines = new Vector();

      this.id = Utility.getElement("Id", xmlString);
      this.docNumber = Utility.getElement("DocNumber", xmlString);
      this.customerRef = Utility.getElement("CustomerRef", xmlString);

      String dateXml = Utility.getElement("TxnDate", xmlString);
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      // Any exception, including one from an absent or unparseable date, leaves transactionDate
      // null instead of failing construction.
      try
      {
         this.transactionDate = dateFormat.parse(dateXml);
      }
      catch (Exception ex) { this.transactionDate = null; }
   }

   public QboInvoice ()
   {
      invoiceLines = new Vector();
      taxLines = new Vector();
   }

   public String toXml ()
   {
      StringBuilder xml = new StringBuilder();
      // A fresh formatter on each call keeps state unshared, since SimpleDateFormat is not
      // thread-safe.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

      xml.append("<Invoice xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\" sparse=\"false\">");

      xml.append("<DocNumber>" + escapeXml(docNumber) + "</DocNumber>");

      xml.append("<PrivateNote>" + escapeXml(privateNote) + "</PrivateNote>");

      // Each null date is replaced by the current time and stored back in its field, so toXml
      // changes the object and later calls repeat that date.
      if (transactionDate == null)
         transactionDate = new Date();
      xml.append("<TxnDate>" + dateFormat.format(transactionDate) + "</TxnDate>");

      if (shipDate == null)
         shipDate = new Date();
      xml.append("<ShipDate>" + dateFormat.format(shipDate) + "</ShipDate>");

      if (dueDate == null)
         dueDate = new Date();
      xml.append("<DueDate>" + dateFormat.format(dueDate) + "</DueDate>");

      if (classRef != null && classRef.isEmpty() == false)
         xml.append("<ClassRef>" + escapeXml(classRef) + "</ClassRef>");



      // Every element must be a QboLine, and lines are written in vector order.
      int numLines = invoiceLines.size();
      for (int i = 0; i < numLines; i++)
      {
         QboLine thisLine = (QboLine)invoiceLines.get(i);
         xml.append(thisLine.toXml());
      }

      xml.append("<TxnTaxDetail>");
      // Unlike the credit memo, the tax code reference is skipped when null or empty. The
      // TxnTaxDetail wrapper and TotalTax are always written, with 0 tax written as 0.0.
      if (taxCodeRef != null && taxCodeRef.isEmpty() == false)
         xml.append("<TxnTaxCodeRef>" + escapeXml(taxCodeRef) + "</TxnTaxCodeRef>");

      xml.append("<TotalTax>" + totalTax + "</TotalTax>");
      int numTaxLines = taxLines.size();
      for (int i = 0; i < numTaxLines; i++)
      {
         // Every entry must be a QboTaxLine, or the cast throws ClassCastException.
         QboTaxLine thisTaxLine = (QboTaxLine)taxLines.get(i);
         xml.append(thisTaxLine.toXml());
      }
      xml.append("</TxnTaxDetail>");

      // A null reference is replaced with an empty string and stored in the field. escapeXml would
      // produce the same empty text, so the only difference is the stored value.
      if (customerRef == null)
         customerRef = "";
      xml.append("<CustomerRef>" + escapeXml(customerRef) + "</CustomerRef>");
      xml.append("<CustomerMemo>" + escapeXml(memo) + "</CustomerMemo>");



      // The shipping address is written only when its first line is non-empty; addressId and
      // country are never included.
      if (address1 != null && address1.isEmpty() == false)
      {
         xml.append("<ShipAddr>");
         xml.append("<Line1>" + escapeXml(address1) + "</Line1>");
         xml.append("<Line2>" + escapeXml(address2) + "</Line2>");
         xml.append("<City>" + escapeXml(city) + "</City>");
         xml.append("<CountrySubDivisionCode>" + escapeXml(state) + "</CountrySubDivisionCode>");
         xml.append("<PostalCode>" + escapeXml(zip) + "</PostalCode>");
         xml.append("</ShipAddr>");
      }

      if (paymentMethodRef != null && paymentMethodRef.isEmpty() == false)
         xml.append("<PaymentMethodRef>" + escapeXml(paymentMethodRef) + "</PaymentMethodRef>");

      if (depositToAccountRef != null && depositToAccountRef.isEmpty() == false)
         xml.append("<DepositToAccountRef>" + escapeXml(depositToAccountRef) + "</DepositToAccountRef>");



      // The flag chooses one of two fixed values; false gives TaxExcluded.
      if (taxIncluded)
         xml.append("<GlobalTaxCalculation>TaxInclusive</GlobalTaxCalculation>");
      else
         xml.append("<GlobalTaxCalculation>TaxExcluded</GlobalTaxCalculation>");


      // A non-empty billing email adds both a NeedToSend email status and the BillEmail address;
      // otherwise neither element is written.
      if (billEmailAddr != null && billEmailAddr.isEmpty() == false)
      {
         xml.append("<EmailStatus>NeedToSend</EmailStatus>");
         xml.append("<BillEmail><Address>" + escapeXml(billEmailAddr) + "</Address></BillEmail>");
      }

      xml.append("</Invoice>");

      return xml.toString();
   }

   /**
    * Escapes the ampersand first, then the other four reserved characters; null becomes an empty
    * string.
    */
   private static String escapeXml(String value)
   {
      String text = value == null ? "" : value;
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
   }
}
