/*
 * Holds one tax amount with its taxing authority code and GL account number, and is parsed from or
 * written as an indented <tax> element. It has no setters, so its values are fixed once it is
 * constructed.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlTax {
    private String taxingAuthorityCode = "";
    private double tax = 0;
    private String glAccountNumber = "";
    public XmlTax() {
    }
    public String toXml () {
        StringBuilder xml = new StringBuilder();
        xml.append("      <tax>\r\n");
        xml.append("        <taxingAuthorityCode>" + this.taxingAuthorityCode + "</taxingAuthorityCode>\r\n");
        xml.append("        <glAccountNumber>" + this.glAccountNumber +"</glAccountNumber>\r\n");
        // The amount element reuses the name tax, so the output nests a <tax> inside the outer
        // <tax>; the double is printed by string concatenation, for example 5.0 for five.
        xml.append("        <tax>" + this.tax + "</tax>\r\n");
        xml.append("      </tax>\r\n");
        return xml.toString();
    }
    
    public XmlTax(String taxingAuthorityCode, double tax, String glAccountNumber) {
        this.taxingAuthorityCode = taxingAuthorityCode;
        this.tax = tax;
        this.glAccountNumber = glAccountNumber;
    }
    

    public XmlTax(String xmlString) {
        // The two text fields pass through Utility.insertSpecial after they are extracted; the
        // numeric tax does not.
        this.taxingAuthorityCode = Utility.insertSpecial(Utility.getElement("taxingAuthorityCode", xmlString));
        this.tax = Utility.getDoubleElement("tax", xmlString);
        this.glAccountNumber = Utility.insertSpecial(Utility.getElement("glAccountNumber", xmlString));
    }
    
    public String getTaxingAuthorityCode() {
        return taxingAuthorityCode;
    }
    
    public double getTax() {
        return tax;
    }
    
    public String getGlAccountNumber() {
        return glAccountNumber;
    }
}
