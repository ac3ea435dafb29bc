/*
 * Maps a set of invoices to and from XML, along with one cash account and one GL department that
 * apply to the whole set. The string constructor reads the two account fields and every "invoice"
 * element, and turns each element into an XmlInvoice. toXml does the reverse: it writes the two
 * fields inside an invoices element, then appends each invoice's own XML, passing the same
 * legacySupport flag down. The list is untyped, so callers must fill it only with XmlInvoice
 * objects.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;

public class XmlInvoices {    
    private String cashAccount = "";
    private String glDepartment = "";
    /**
     * Raw list whose elements are cast to XmlInvoice in toXml.
     */
    private ArrayList invoices = new ArrayList();
    public XmlInvoices(String cashAccount, String glDepartment, ArrayList invoices) {
        this.cashAccount = cashAccount;
        this.glDepartment = glDepartment;
        this.invoices = invoices;
    }
    public XmlInvoices(String xmlString) { 
        cashAccount = Utility.getElement("cashAccount", xmlString);
        glDepartment = Utility.getElement("glDepartment", xmlString);
        // The element strings are copied into a new ArrayList and read by index below.
        ArrayList invoiceStrings = new ArrayList(Utility.getElementList("invoice", xmlString));
        ArrayList invoiceList = new ArrayList();
        int numInvoices = 0;
        String thisInvoiceXml;
        XmlInvoice thisInvoice;
        // A null or empty result leaves the count at zero, so the loop is skipped and invoices
        // becomes an empty list.
        if (invoiceStrings != null && !invoiceStrings.isEmpty()) {
            numInvoices = invoiceStrings.size();
        }
        for (int i=0; i < numInvoices; i++) {
            thisInvoiceXml = (String) invoiceStrings.get(i);
            // Each element string goes to XmlInvoice unchanged.
            thisInvoice = new XmlInvoice(thisInvoiceXml);
            invoiceList.add(thisInvoice);
        }
        invoices = invoiceList;        
    }
    public XmlInvoices() { };
    /**
     * Legacy output is the default: same as toXml(true).
     */
    public String toXml() {
        return toXml(true);
    }
    public String toXml(boolean legacySupport) {
        XmlInvoice thisInvoice;
        StringBuilder xml = new StringBuilder();
        xml.append("<invoices>\r\n");
        xml.append("<cashAccount>" + cashAccount + "</cashAccount>\r\n");
        xml.append("<glDepartment>" + glDepartment + "</glDepartment>\r\n");
        int numInvoices = 0;
        // With a null or empty list the output still holds the invoices wrapper, cashAccount and
        // glDepartment, and nothing else.
        if (invoices != null && !invoices.isEmpty()) {
            numInvoices = invoices.size();
        }
        for (int i=0; i < numInvoices; i++) {
            // Throws ClassCastException if the list holds anything but XmlInvoice.
            thisInvoice = (XmlInvoice) invoices.get(i);
            xml.append(thisInvoice.toXml(legacySupport));
        }
        xml.append("</invoices>\r\n");
        return xml.toString();
    }
    public void setCashAccount(String cashAccount) {
        this.cashAccount = cashAccount;
    }
    public void setGlDepartment(String glDepartment) {
        this.glDepartment = glDepartment;
    }
    /**
     * Stores the caller's list itself, so later changes to it show up in toXml and getInvoices.
     */
    public void setInvoices(ArrayList invoices) {
        this.invoices = invoices;
    }
    public String getCashAccount() {
        return cashAccount;
    }
    public String getGlDepartment() {
        return glDepartment;
    }
    public ArrayList getInvoices() {
        return invoices;
    }
}
