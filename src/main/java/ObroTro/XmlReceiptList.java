/*
 * Groups a vendor, an optional purchase order and a list of XmlReceiptItem lines into one receipt,
 * and converts it to and from XML. Parsing takes the items element, splits it into itemsList
 * fragments and hands each fragment to the XmlReceiptItem string constructor. toXml reverses this,
 * placing each item's own XML inside an items element within a receiptsList element.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

public class XmlReceiptList {
    private String vendorId;
    private String purchaseOrder;
    private ArrayList<XmlReceiptItem> items;
    
    public XmlReceiptList(String vendorId, String purchaseOrder, ArrayList<XmlReceiptItem> items) {
        this.vendorId = vendorId;
        this.purchaseOrder = purchaseOrder;
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // show up here and in toXml.
        this.items = items;
        }
    
    public XmlReceiptList(String xmlString) {
        this.vendorId = Utility.getElement("vendorId", xmlString);
        this.purchaseOrder = Utility.getElement("purchaseOrder", xmlString);
        String itemsXml = Utility.getElement("items", xmlString);
         Vector itemsListStrings = Utility.getElementList("itemsList", itemsXml);
        ArrayList itemsList = new ArrayList();
        int numReceiptItems = 0;
        // A missing or empty item list leaves the count at zero, so items ends up as an empty list
        // rather than null.
        if (itemsListStrings != null && !itemsListStrings.isEmpty()) {
            numReceiptItems = itemsListStrings.size();
        }
        for (int i = 0; i < numReceiptItems; i++) {
            String thisReceiptItemXml = (String)itemsListStrings.get(i);
            XmlReceiptItem thisReceiptItem = new XmlReceiptItem(thisReceiptItemXml);
            itemsList.add(thisReceiptItem);
        }
        this.items = itemsList;
    } 
    
    public XmlReceiptList() {
    }

    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<receiptsList>");
        xml.append("<vendorId>" + this.vendorId + "</vendorId>");
        // A null purchase order or a null item list is left out of the output entirely, while
        // vendorId is always written, as null when it is unset.
        if (this.purchaseOrder!=null)
            {
        xml.append("<purchaseOrder>" + this.purchaseOrder + "</purchaseOrder>");
            }
        if (items!=null)
        {
            xml.append("<items>");
            for (XmlReceiptItem item : items) {
                  xml.append(item.toXml());
            }
            xml.append("</items>");
        }

        xml.append("</receiptsList>");
        return xml.toString();
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setPurchaseOrder(String purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
    }


    public String getVendorId() {
        return vendorId;
    }

    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    public ArrayList<XmlReceiptItem> getItems() {
        return items;
    }
}
