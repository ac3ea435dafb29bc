/*
 * Holds one item id and quantity pair, read from or written to the detailItems element shown in
 * the comment below.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlInventoryDetailItems {
    /*<detailItems>
            <detailItemId>detail item ID</detailItemId>
            <detailQuantity>detail quantity</detailQuantity>
        </detailItems>*/
        private String detailItemId;
        /**
         * Stored as a double, so toXml prints it in Java's default double form: a quantity of 2 is
         * written as 2.0.
         */
        private double detailQuantity;

    public XmlInventoryDetailItems(String detailItemId,double detailQuantity) {
        this.detailItemId = detailItemId;
        this.detailQuantity = detailQuantity;
    }

    /**
     * Reads both values by tag name through Utility; the id stays text and the quantity comes from
     * getDoubleElement.
     */
    public XmlInventoryDetailItems(String xmlString) {
        detailItemId = Utility.getElement("detailItemId",xmlString);
        detailQuantity = Utility.getDoubleElement("detailQuantity",xmlString);
    }

     /**
      * Leaves the id null and the quantity 0.0.
      */
     public XmlInventoryDetailItems() {
    }
    
    public String toXml(){
        StringBuilder xml = new StringBuilder();
        xml.append("<detailItems>");
        xml.append("<detailItemId>" + detailItemId + "</detailItemId>");
        xml.append("<detailQuantity>" + detailQuantity + "</detailQuantity>");
        xml.append("</detailItems>");
        return(xml.toString());
    }

    public void setDetailItemId(String detailItemId) {
        this.detailItemId = detailItemId;
    }

    public void setDetailQuantity(double detailQuantity) {
        this.detailQuantity = detailQuantity;
    }
        
}
