/*
 * Keeps retail display options: whether item ids and original prices are shown, whether sales reps
 * are used, and decimal places for price, quantity and total. It is filled from XML or left at
 * defaults, and completed is left for callers to set.
 */
package SetupData;

import AccuServerBase.Utility;

public class RetailData {
	
	public boolean showItemId = false;
	public int priceDecimalNumber = 2;
	public int quantityDecimalNumber = 1;
	public int totalDecimalNumber = 2;
	public boolean showOriginalPrice = false;
	public boolean hasSalesReps = false;

	public boolean completed = false;

	public RetailData() {
	}

	public RetailData(String elementXML) {
		showItemId = Utility.getBooleanElement("ShowItemId", elementXML);
		priceDecimalNumber = Utility.getIntElement("PriceDecimalNumber", elementXML);
		quantityDecimalNumber = Utility.getIntElement("QuantityDecimalNumber", elementXML);
		totalDecimalNumber = Utility.getIntElement("TotalDecimalNumber", elementXML);
		showOriginalPrice = Utility.getBooleanElement("ShowOriginalPrice", elementXML);
		hasSalesReps = Utility.getBooleanElement("HasSalesReps", elementXML);
	}

}
