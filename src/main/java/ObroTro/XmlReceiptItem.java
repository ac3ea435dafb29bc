/*
 * Holds one received line item (id, description, quantity, cost, GL account and serial number) and
 * converts it to and from a flat XML fragment. The string constructor reads each field by its tag
 * name through Utility. toXml writes the same tags wrapped in an itemsList element, which is the
 * element XmlReceiptList splits on when it parses a whole receipt.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlReceiptItem {
    private String itemId;
    private String description;
    private double quantity;
    private double cost;
    private String glAccount;
    /**
     * Starts as an empty string because the five-argument constructor never sets it, so toXml
     * writes an empty serialNumber tag instead of the text null.
     */
    private String serialNumber = "";
    
    public XmlReceiptItem(String itemId, String description, double quantity, double cost, String glAccount) {
        this.itemId = itemId;
        this.description = description;
        this.quantity = quantity;
        this.cost = cost;
        this.glAccount = glAccount;
    }
    
    public XmlReceiptItem(String xmlString) {
        this.itemId = Utility.getElement("itemId", xmlString);
        this.description = Utility.getElement("description", xmlString);
        this.quantity =Utility.getDoubleElement("quantity", xmlString);
        this.cost = Utility.getDoubleElement("cost", xmlString);
        this.glAccount = Utility.getElement("glAccount", xmlString);
        this.serialNumber = Utility.getElement("serialNumber", xmlString);
     } 

    /**
     * Leaves the strings null and the numbers zero, with an empty serial number, until the setters
     * fill them.
     */
    public XmlReceiptItem() {
    }
    
    /**
     * Values are joined with Java's default string conversion, so a quantity of 2 is written as
     * 2.0 and any null String field appears as the text null.
     */
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<itemsList>");
        xml.append("<itemId>" + this.itemId + "</itemId>");
        xml.append("<description>" + this.description + "</description>");
        xml.append("<quantity>"+ this.quantity + "</quantity>");
        xml.append("<cost>" + this.cost + "</cost>");
        xml.append("<serialNumber>"+ this.serialNumber + "</serialNumber>");
        xml.append("<glAccount>" + this.glAccount + "</glAccount>");
        xml.append("</itemsList>");
        return xml.toString();
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setGlAccount(String glAccount) {
        this.glAccount = glAccount;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }


    public String getItemId() {
        return itemId;
    }

    public String getDescription() {
        return description;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getCost() {
        return cost;
    }

    public String getGlAccount() {
        return glAccount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
