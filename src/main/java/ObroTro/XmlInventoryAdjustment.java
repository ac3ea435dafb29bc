/*
 * Holds one inventory adjustment line (item id, quantity, cost and serial numbers) and reads or
 * writes it as an adjustmentList XML block, which XmlInventoryAdjustments collects inside its
 * adjustments element.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlInventoryAdjustment {
    /**
     * The fields are public as well as reachable through getters and setters, so either route
     * changes the same value.
     */
    public String itemId;
    public double quantity;

    public double cost;

    public String serialNumbers = ""; 
    
    public XmlInventoryAdjustment(String itemId,double quantity, double cost, String serialNumbers ) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.cost = cost;
        this.serialNumbers = serialNumbers;
    }
    
    /**
     * serialNumbers starts as an empty string but is replaced here by whatever Utility.getElement
     * returns.
     */
    public XmlInventoryAdjustment(String xmlString) {
        itemId = Utility.getElement("itemId", xmlString);
        quantity = Utility.getDoubleElement("quantity",xmlString);
        
        cost = Utility.getDoubleElement("cost",xmlString);

        serialNumbers = Utility.getElement("serialNumbers", xmlString);
    }
    /**
     * Values are concatenated as they are, with 8-space indentation and CRLF line ends, so they
     * nest under the parent's 4-space adjustments line. Doubles print through Double.toString, so
     * a quantity of 3 appears as 3.0.
     */
    public String toXml(){
        StringBuilder xml = new StringBuilder();
        xml.append("        <adjustmentList>\r\n");
        xml.append("            <itemId>" + itemId + "</itemId>\r\n");
        xml.append("            <quantity>" + quantity + "</quantity>\r\n");
        xml.append("            <cost>" + cost + "</cost>\r\n");
        xml.append("            <serialNumbers>" + serialNumbers + "</serialNumbers>\r\n");
        xml.append("        </adjustmentList>\r\n");
        return(xml.toString());
    }
    
    public XmlInventoryAdjustment() {
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setSerialNumbers(String serialNumbers) {
        this.serialNumbers = serialNumbers;
    }

    public String getItemId() {
        return itemId;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getCost() {
        return cost;
    }

    public String getSerialNumbers() {
        return serialNumbers;
    }
}
