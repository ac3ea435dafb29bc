/*
 * Holds a list of inventory items and converts it to and from an Inventory XML document, handing
 * each item's parsing and writing to XmlInventoryItem.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

public class XmlInventory {
    private ArrayList      items;

    public XmlInventory(ArrayList<XmlInventoryItem> items) {
        this.items = items;
    }
    
    /**
     * Only item elements inside the items element are read. With no items element or no item
     * elements, the list ends up empty, but it is never null after this constructor.
     */
    public XmlInventory(String xmlString) {
        String itemsXml = Utility.getElement("items",xmlString);
        Vector itemStrings = Utility.getElementList("item",itemsXml);
        ArrayList itemList = new ArrayList();
        int numInventoryItems = 0;
        if(itemStrings != null && !itemStrings.isEmpty()){
            numInventoryItems = itemStrings.size();
        }
        for(int i=0; i < numInventoryItems;i++){
            String thisItemXml = (String)itemStrings.get(i);
            XmlInventoryItem thisInventoryItem = new XmlInventoryItem(thisItemXml);
            itemList.add(thisInventoryItem);
        }
        items = itemList;
    }

    public XmlInventory() {
    }
    
    public String toXml(){
        StringBuilder xml = new StringBuilder();
        xml.append("<Inventory>");
        // A null list leaves out the items element entirely, while an empty list writes an empty
        // items pair. Every element must be an XmlInventoryItem, or the cast throws
        // ClassCastException.
        if(items != null){
             xml.append("<items>");
            int numItems = 0;
            if(items != null && !items.isEmpty()){
                numItems =items.size();
            }
            for(int i=0; i < numItems;i++){
                XmlInventoryItem thisInventoryItem = (XmlInventoryItem)items.get(i);
                xml.append(thisInventoryItem.toXml());
            }
            xml.append("</items>");
        }
        xml.append("</Inventory>");
        return(xml.toString());
    }
    
    public void setItems(ArrayList items) {
        this.items = items;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in later toXml calls.
     */
    public ArrayList getItems() {
        return items;
    }
    
    public boolean isEmpty(){
        return items == null || items.isEmpty();
    }
 
        
}
