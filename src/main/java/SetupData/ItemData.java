/*
 * Describes one item by code, description, type and price, plus the product line it belongs to,
 * either parsed from XML or built empty.
 */
package SetupData;

import AccuServerBase.Utility;

public class ItemData {

	public String itemCode = "";
	public String description = "";
	/**
	 * Starts at -1, unlike ProductLineData.id, which starts at 0. The XML constructor reads it
	 * from the same ProductLineId tag that ProductLineData uses for its id.
	 */
	public int productLineId = -1;
	public String itemType = "";
	public double price = 0;
	public boolean isChanged = false;
	public boolean isRemoved = false;

	public ItemData() {
	}

	public ItemData(String elementXML) {
		itemCode = Utility.getElement("ItemCode", elementXML);
		description = Utility.getElement("Description", elementXML);
		productLineId = Utility.getIntElement("ProductLineId", elementXML);
		itemType = Utility.getElement("ItemType", elementXML);
		price = Utility.getDoubleElement("Price", elementXML);
	}
}
