/*
 * Serializes a bill's memo, vendor reference, total amount and line objects into one Bill XML
 * element with a fixed namespace and domain. Nothing is parsed back.
 */
package ObroTro;

import java.util.Vector;

public class QboBill
{
   public String memo;
   public String vendorRef;
   public double totalAmount;

   /**
    * Every element must be a QboLine, because toXml casts each entry; any other type throws
    * ClassCastException.
    */
   public Vector billLines;

   public String globalTaxCalculation;

   public QboBill ()
   {
      billLines = new Vector();
      globalTaxCalculation = "";
   }

   public String toXml ()
   {
      StringBuilder xml = new StringBuilder();

      xml.append("<Bill xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\" sparse=\"false\">");

      xml.append("<Memo>" + escapeXml(memo) + "</Memo>");

      int numLines = billLines.size();
      for (int i = 0; i < numLines; i++)
      {
         QboLine thisLine = (QboLine)billLines.get(i);
         xml.append(thisLine.toXml());
      }

      // The constructor sets this to empty, so the element is left out unless a caller assigns a
      // non-empty value.
      if (globalTaxCalculation != null && globalTaxCalculation.isEmpty() == false)
         xml.append("<GlobalTaxCalculation>" + escapeXml(globalTaxCalculation) + "</GlobalTaxCalculation>");

      xml.append("<VendorRef>" + escapeXml(vendorRef) + "</VendorRef>");

      xml.append("<TotalAmt>" + totalAmount + "</TotalAmt>");

      xml.append("</Bill>");

      return xml.toString();
   }

   /**
    * The ampersand is replaced first so the entities added by the later replacements are not
    * escaped a second time. For example, A&B<x> becomes A&amp;B&lt;x&gt;, and null becomes an
    * empty element.
    */
   private static String escapeXml(String value)
   {
      String text = value == null ? "" : value;
      return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
   }
}
