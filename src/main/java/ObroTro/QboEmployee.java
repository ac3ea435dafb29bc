/*
 * Converts an employee record between an XML string and public fields. The constructor reads the
 * id, active flag, employee number, name parts and type by tag name. toXml writes the same fields
 * inside an Employee element which, unlike the other serializers here, carries no sparse
 * attribute.
 */
package ObroTro;

import AccuServerBase.Utility;

public class QboEmployee
{
   public String id;

   public boolean active;
   public String employeeNumber;

   public String firstName;
   public String middleName;
   public String lastName;

   public String type;

   public QboEmployee (String xmlString)
   {
      this.id = Utility.getElement("Id", xmlString);

      this.active = Utility.getBooleanElement("Active", xmlString);
      this.employeeNumber = Utility.getElement("EmployeeNumber", xmlString);

      this.firstName = Utility.getElement("GivenName", xmlString);
      this.middleName = Utility.getElement("MiddleName", xmlString);
      this.lastName = Utility.getElement("FamilyName", xmlString);

      this.type = Utility.getElement("EmployeeType", xmlString);
   }

   public QboEmployee ()
   {
   }

   public String toXml ()
   {
      StringBuilder xml = new StringBuilder();

      xml.append("<Employee xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\">");

      // The id is written only when non-empty, so an object from the no-argument constructor is
      // sent without it. Every other field is always written, and a null string becomes an empty
      // element.
      if (id != null && id.isEmpty() == false)
         xml.append("<Id>" + escapeXml(id) + "</Id>");

      // A new object has active false, so it is serialized as inactive unless the caller sets the
      // flag.
      xml.append("<Active>" + active + "</Active>");
      xml.append("<EmployeeNumber>" + escapeXml(employeeNumber) + "</EmployeeNumber>");

      xml.append("<GivenName>" + escapeXml(firstName) + "</GivenName>");
      xml.append("<MiddleName>" + escapeXml(middleName) + "</MiddleName>");
      xml.append("<FamilyName>" + escapeXml(lastName) + "</FamilyName>");

      xml.append("<EmployeeType>" + escapeXml(type) + "</EmployeeType>");

      xml.append("</Employee>");

      return xml.toString();
   }

   /**
    * Escapes the ampersand first so later entities stay intact; null becomes an empty string.
    */
   private static String escapeXml(String value)
   {
      String text = value == null ? "" : value;
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
   }
}
