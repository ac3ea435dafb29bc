/*
 * Pairs an XmlInvoices collection with a tax code and writes them as a <Sales> element, adding a
 * second copy of the tax code when legacy support is off.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlSales {
    private XmlInvoices invoices = new XmlInvoices();
    private String taxCode = "";

    public XmlSales(XmlInvoices invoices, String taxCode) {
        this.invoices = invoices;
        this.taxCode = taxCode;
    }
    
    public XmlSales(String xmlString) {
        this.invoices = new XmlInvoices(Utility.getElement("invoices", xmlString));
        // The tax code is read from salesTaxCode, which toXml writes only when legacySupport is
        // false; legacy output carries it only in taxCode.
        this.taxCode = Utility.getElement("salesTaxCode", xmlString);
    }
    
    public XmlSales() {
    }
    
    public String toXml() {
        // Defaults to legacy output.
        return toXml(true);
    }
    // when legacySupport is true, the salesTaxCode element is left out
    public String toXml(boolean legacySupport) {
        StringBuilder xml = new StringBuilder();
        xml.append("\r\n<Sales>\r\n");
        xml.append(this.invoices.toXml(legacySupport));
        // taxCode is written in both modes; with legacySupport false, the same value also appears
        // as salesTaxCode.
        xml.append("<taxCode>" + this.taxCode + "</taxCode>\r\n");
        if (!legacySupport) {
            xml.append("<salesTaxCode>" + this.taxCode + "</salesTaxCode>\r\n");
        }
        xml.append("</Sales>\r\n");
        return xml.toString();
    }

    public void setInvoices(XmlInvoices invoices) {
        this.invoices = invoices;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public XmlInvoices getInvoices() {
        return invoices;
    }

    public String getTaxCode() {
        return taxCode;
    }
    
}
