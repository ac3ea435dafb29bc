/*
 * Holds one invoice and converts it to and from a hand-built XML text. The string constructor
 * reads the scalar fields through Utility element lookups and parses four timestamps with one
 * shared pattern. It builds line items, tendering, taxes and customer by passing their XML
 * fragments to those classes' string constructors. toXml writes the same elements back, indented,
 * with CRLF line endings. Taxes are located by a nested-tag scan rather than a flat element list,
 * and setters and getters store and hand out list references directly rather than copies.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

public class XmlInvoice {    
    private long transactionNumber = 0;
    private Timestamp dateEntered=null; //time from sales system, uneditable
    private Timestamp dateInvoiced=null; //date of sale - customer enterable
    private boolean creditMemo = false;
    private long invoiceNumber = 0;
    private String zTill = "";
    private int zSequence = 0;
    private ArrayList lineItems = new ArrayList();
    private XmlTendering tendering = new XmlTendering();
    private ArrayList taxes = new ArrayList();
    private Timestamp dateDue=null;
    private Timestamp discountDue=null;
    private XmlCustomer customer = null;
    /**
     * Parsing and formatting use the same pattern, so dates written by toXml can be read back by
     * the string constructor; XXX renders the offset as +02:00, or Z for UTC.
     */
    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
    /**
     * Stores every argument as given, so later changes to the passed lists are visible through
     * this invoice.
     */
    public XmlInvoice(long transactionNumber, Timestamp dateEntered, Timestamp dateInvoiced, boolean creditMemo, long invoiceNumber, String zTill, int zSequence, ArrayList<XmlLineItem> lineItems, XmlTendering tendering, ArrayList<XmlTax> taxes, Timestamp dateDue, Timestamp discountDue, XmlCustomer customer) {
        this.transactionNumber = transactionNumber;
        this.dateEntered = dateEntered;
        this.dateInvoiced = dateInvoiced;
        this.creditMemo = creditMemo;
        this.invoiceNumber = invoiceNumber;
        this.zTill = zTill;
        this.zSequence = zSequence;
        this.lineItems = lineItems;
        this.tendering = tendering;
        this.taxes = taxes;
        this.dateDue = dateDue;
        this.discountDue = discountDue;
        this.customer = customer;
    }
    public XmlInvoice(String xmlString) { 
        transactionNumber = Utility.getLongElement("transactionNumber", xmlString);
        // Each date is parsed on its own; unparsable text leaves only that field null, and toXml
        // then omits its element.
        try {
            Date date = dateFormat.parse(Utility.getElement("dateEntered", xmlString)); 
            dateEntered = new Timestamp(date.getTime());
        } catch (ParseException ex) {
            dateEntered = null;
        }
        try {
            Date date = dateFormat.parse(Utility.getElement("dateInvoiced", xmlString));   
            dateInvoiced = new Timestamp(date.getTime());
        } catch (ParseException ex) {
            dateInvoiced = null;
        }
        try {
            Date date = dateFormat.parse(Utility.getElement("dateDue", xmlString));   
            dateDue = new Timestamp(date.getTime());
        } catch (ParseException ex) {
            dateDue = null;
        }
        try {
            Date date = dateFormat.parse(Utility.getElement("discountDue", xmlString));   
            discountDue = new Timestamp(date.getTime());
        } catch (ParseException ex) {
            discountDue = null;
        }        
        invoiceNumber = Utility.getLongElement("invoiceNumber",xmlString);  
        zTill = Utility.getElement("zTill",xmlString);  
        zSequence = Utility.getIntElement("zSequence",xmlString);  
        String lineItemsXml = Utility.getElement("lineItems", xmlString);
        // Line items are read as a flat list of lineItem elements inside the lineItems element.
        Vector lineItemsStrings = Utility.getElementList("lineItem", lineItemsXml);
        ArrayList lineItemsList = new ArrayList();
        int numLineItems = 0;
        String thisLineItemXml;
        XmlLineItem thisLineItem;
        // A null or empty result leaves the count at zero, so lineItems ends up as an empty list
        // rather than null.
        if (lineItemsStrings != null && !lineItemsStrings.isEmpty()) {
            numLineItems = lineItemsStrings.size();
        }
        for (int i=0; i < numLineItems; i++) {
            thisLineItemXml = (String) lineItemsStrings.get(i);
            thisLineItem = new XmlLineItem(thisLineItemXml);
            lineItemsList.add(thisLineItem);
        }
        lineItems = lineItemsList; 
        tendering = new XmlTendering(Utility.getElement("tendering", xmlString));
        String taxesXml = Utility.getElement("taxes", xmlString);
        // Only tax elements that contain nested tax elements are kept here; a flat tax element
        // without children is not turned into an XmlTax.
        Vector taxStrings = extractParentTaxElements(taxesXml);
        ArrayList taxesList = new ArrayList();
        int numTaxes = 0;
        String thisTaxXml;
        XmlTax thisTax;
        if (taxStrings != null && !taxStrings.isEmpty()) {
            numTaxes = taxStrings.size();
        }
        for (int i=0; i < numTaxes; i++) {
            thisTaxXml = (String) taxStrings.get(i);
            thisTax = new XmlTax(thisTaxXml);
            taxesList.add(thisTax);
        } 
        taxes = taxesList; 
        String customerXml = Utility.getElement("customer", xmlString);
        // The customer is built only when the element has content; otherwise it stays null and
        // toXml writes no customer.
        if (!customerXml.isEmpty()) {
            customer = new XmlCustomer(customerXml);
        }
        creditMemo = Utility.getBooleanElement("creditMemo",xmlString); 
    }
    /**
     * Walks the text for literal <tax> tags, uses findMatchingEndTag to pair each with its own
     * closing tag across nesting, and keeps the inner text only when a further <tax> appears in
     * it, searched from its sixth character on. Scanning resumes after the matched closing tag, so
     * nested children are never visited as separate top-level matches.
     */
    private Vector extractParentTaxElements(String xmlContent) {
        Vector parentTaxElements = new Vector();
        final String startTag = "<tax>";
        final String endTag = "</tax>";
        int startIndex = 0;
        while (startIndex != -1) {
            startIndex = xmlContent.indexOf(startTag, startIndex);
            if (startIndex != -1) {
                // endIndex is the position where the matching </tax> begins, so the substring
                // below is just the element's inner text.
                int endIndex = findMatchingEndTag(xmlContent, startIndex, "tax");
                if (endIndex != -1) {
                    String taxElement = xmlContent.substring(startIndex + startTag.length(), endIndex);
                    if (taxElement.indexOf(startTag, startTag.length()) != -1) {
                        // This is a parent element
                        parentTaxElements.add(taxElement);
                    }
                    // Skips past the whole closing tag so the next search starts after this
                    // element and its children.
                    startIndex = endIndex + endTag.length();
                } else {
                    // An opening tag with no matching close ends the scan; elements found so far
                    // are still returned.
                    startIndex = -1;
                }
            }
        }
        return parentTaxElements;
    }
    /**
     * Expects startIndex on the '<' of an opening tag and returns the position of its matching
     * closing tag, or -1. It counts depth, incrementing on each opening tag and decrementing on
     * each closing one, and only the exact forms <name> and </name> count. For xml
     * "<tax><tax></tax></tax>" and start 0: scanning begins at 5; the open at 5 raises depth to 2
     * and moves to 10; the close at 10 lowers it to 1 and moves to 16; the close at 16 lowers it
     * to 0 and moves to 22. The method returns 22 - 6 = 16.
     */
    private int findMatchingEndTag(String xml, int startIndex, String tagName) {
        int openTagCount = 1;
        // Skips the opening tag itself, which is the name plus the two characters < and >.
        int currentIndex = startIndex + tagName.length() + 2;
        while (openTagCount > 0 && currentIndex < xml.length()) {
            int nextOpenTag = xml.indexOf("<" + tagName + ">", currentIndex);
            int nextCloseTag = xml.indexOf("</" + tagName + ">", currentIndex);
            // A closing tag that comes before the next opening tag closes one level; otherwise the
            // next opening tag deepens the nesting.
            if (nextCloseTag != -1 && (nextOpenTag == -1 || nextCloseTag < nextOpenTag)) {
                openTagCount--;
                currentIndex = nextCloseTag + tagName.length() + 3;
            } else if (nextOpenTag != -1) {
                openTagCount++;
                currentIndex = nextOpenTag + tagName.length() + 2;
            } else {
                // Neither tag remains, so the element is never closed.
                return -1;
            }
        }
        // currentIndex sits just past the last closing tag; subtracting its length (name plus </
        // and >) gives where it starts.
        return openTagCount == 0 ? currentIndex - tagName.length() - 3 : -1;
    }
    /**
     * Leaves the field defaults: empty lists, a fresh XmlTendering, zero numbers, and null dates
     * and customer.
     */
    public XmlInvoice() { };
    /**
     * Uses legacy output by default.
     */
    public String toXml() {
        return toXml(true);
    }
    /**
     * legacySupport is passed only to the customer and line item writers; tendering and taxes are
     * written the same way either way.
     */
    public String toXml(boolean legacySupport) {
        XmlLineItem thisLineItem;
        StringBuilder xml = new StringBuilder();
        xml.append("  <invoice>\r\n");
        xml.append("    <transactionNumber>" + transactionNumber + "</transactionNumber>\r\n");
        // Dates are written only when set, mirroring the string constructor, which leaves them
        // null when absent or unparsable.
        if (dateEntered != null) {
            xml.append("    <dateEntered>" + dateFormat.format(dateEntered) + "</dateEntered>\r\n");
        }
        if (dateInvoiced != null) {
            xml.append("    <dateInvoiced>" + dateFormat.format(dateInvoiced) + "</dateInvoiced>\r\n");
        }
        if (dateDue != null) {
            xml.append("    <dateDue>" + dateFormat.format(dateDue) + "</dateDue>\r\n");
        }
        if (discountDue != null) {
            xml.append("    <discountDue>" + dateFormat.format(discountDue) + "</discountDue>\r\n");
        }
        xml.append("    <creditMemo>" + creditMemo + "</creditMemo>\r\n");
        xml.append("    <invoiceNumber>" + invoiceNumber + "</invoiceNumber>\r\n");
        xml.append("    <zTill>" + zTill + "</zTill>\r\n");
        xml.append("    <zSequence>" + zSequence + "</zSequence>\r\n");
        if (customer != null) {
            xml.append(customer.toXml(legacySupport));
        }
        xml.append("    <lineItems>\r\n");
        int numLineItems = 0;
        // A null list is written the same as an empty one, as an empty lineItems element.
        if (lineItems != null && !lineItems.isEmpty()) {
            numLineItems = lineItems.size();
        }
        for (int i=0; i < numLineItems; i++) {
            thisLineItem = (XmlLineItem) lineItems.get(i);
            xml.append(thisLineItem.toXml(legacySupport));
        }
        xml.append("    </lineItems>\r\n");
        xml.append(tendering.toXml());
        xml.append("    <taxes>\r\n");
        int numTaxes = 0;
        if (taxes != null && !taxes.isEmpty()) {
            numTaxes = taxes.size();
        }
        XmlTax thisTax;
        // Each entry is cast to XmlTax, so the taxes list must hold only XmlTax objects.
        for (int i=0; i < numTaxes; i++) {
            thisTax = (XmlTax) taxes.get(i);
            xml.append(thisTax.toXml());
        }
        xml.append("    </taxes>\r\n");
        xml.append("  </invoice>\r\n");
        return xml.toString();
    }
    public void setTransactionNumber(long transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
    public void setDateEntered(Timestamp dateEntered) {
        this.dateEntered = dateEntered;
    }
    public void setDateInvoiced(Timestamp dateInvoiced) {
        this.dateInvoiced = dateInvoiced;
    }
    public void setCreditMemo(boolean creditMemo) {
        this.creditMemo = creditMemo;
    }
    public void setInvoiceNumber(long invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }
    public void setZTill(String zTill) {
        this.zTill = zTill;
    }
    public void setZSequence(int zSequence) {
        this.zSequence = zSequence;
    }
    /**
     * toXml casts each entry to XmlLineItem, so the list must contain only those.
     */
    public void setLineItems(ArrayList lineItems) {
        this.lineItems = lineItems;
    }
    public void setTendering(XmlTendering tendering) {
        this.tendering = tendering;
    }
    /**
     * toXml casts each entry to XmlTax, so the list must contain only those.
     */
    public void setTaxes(ArrayList taxes) {
        this.taxes = taxes;
    }
    public void setDateDue(Timestamp dateDue) {
        this.dateDue = dateDue;
    }
    public void setDiscountDue(Timestamp discountDue) {
        this.discountDue = discountDue;
    }
    public void setCustomer(XmlCustomer customer) {
        this.customer = customer;
    }
    public ArrayList getLineItems() {
        return lineItems;
    }    
    public long getTransactionNumber() {
        return transactionNumber;
    }
    public Timestamp getDateEntered() {
        return dateEntered;
    }
    /**
     * Returns the stored Timestamp itself; getDateInvoiced gives the same instant as a calendar.
     */
    public Timestamp getDateInvoicedTimestamp() {
        return dateInvoiced;
    }
    /**
     * Returns null when no invoice date is set; otherwise it builds a new calendar in the default
     * time zone on each call, so changes to it do not affect this invoice.
     */
    public GregorianCalendar getDateInvoiced() {
        if (dateInvoiced == null)
            return null;
        GregorianCalendar date = new GregorianCalendar();
        date.setTimeInMillis(dateInvoiced.getTime());
        return date;
    }
    public boolean isCreditMemo() {
        return creditMemo;
    }
    public long getInvoiceNumber() {
        return invoiceNumber;
    }
    public String getZTill() {
        return zTill;
    }
    public int getZSequence() {
        return zSequence;
    }
    public XmlTendering getTendering() {
        return tendering;
    }
    public ArrayList getTaxes() {
        return taxes;
    }
    public Timestamp getDateDue() {
        return dateDue;
    }
    public Timestamp getDiscountDue() {
        return discountDue;
    }
    public XmlCustomer getCustomer() {
        return customer;
    }
}
