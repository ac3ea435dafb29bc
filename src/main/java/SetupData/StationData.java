/*
 * Describes one point-of-sale station: its name and platform, receipt and order behaviour, table,
 * seat and guest-count options, tips and gratuity display, numeric display precision, and the
 * peripherals attached to it. A station is either built with defaults or parsed from an XML
 * fragment by tag name, and stations are compared by id only. id, isChanged and isRemoved are
 * never read from XML, so a parsed station keeps id 0 until a caller sets it.
 */
package SetupData;

import AccuServerBase.Utility;

public class StationData {

	public int id = 0;
	public String name = "";
	public boolean isAndroid = false;
	/**
	 * A new station defaults to food service, with DineIn as its order type and guest counting
	 * Off. These values hold only for the no-argument constructor.
	 */
	public boolean isFoodService = true;
	public boolean emailReceipts = false;
	public boolean askToPrintReceipt = false;
	public boolean forceOrderId = false;
	public boolean showDiscountAmount = false;
	/**
	 * This is a string, as forceGuestCount is, so the XML constructor copies the text as given
	 * rather than parsing it.
	 */
	public String defaultOrderType = "DineIn";
	public boolean usingTables = false;
	public boolean tablesMainScreen = false;
	public boolean usingSeats = false;
	public String forceGuestCount = "Off";
	public boolean enableTips = false;
	public boolean showAutoGratuity = false;
	public boolean enableManualChoices = false;
	public boolean showItemId = false;
	public boolean showOriginalPrice = false;
	public boolean showAmountDue = false;
	/**
	 * Decimal places start at 0 here, whereas RetailData starts its matching fields at 2, 1 and 2.
	 */
	public int priceDecimalNumber = 0;
	public int quantityDecimalNumber = 0;
	public int totalDecimalNumber = 0;
	public boolean showClockInOut = false;
	public boolean signatureCapture = false;
	public boolean hasDeliveryDrivers = false;
	public boolean showTotalAmount = false;
	public boolean hasReceiptPrinter = false;
	public boolean hasCustTerminal = false;
	public boolean hasScale = false;
	public boolean hasShiftPrinter = false;
	public boolean hasCustDisplay = false;
	public boolean hasCashDrawer = false;
	public boolean isChanged = false;
	public boolean isRemoved = false;

	public StationData() {
	}

	/**
	 * Fields are read in declaration order, each from a tag that is the field name capitalised.
	 * The three string fields, name, defaultOrderType and forceGuestCount, use getElement, the
	 * three decimal counts use getIntElement, and the rest use getBooleanElement.
	 */
	public StationData(String elementXML) {
		name = Utility.getElement("Name", elementXML);
		isAndroid = Utility.getBooleanElement("IsAndroid", elementXML);
		isFoodService = Utility.getBooleanElement("IsFoodService", elementXML);
		emailReceipts = Utility.getBooleanElement("EmailReceipts", elementXML);
		askToPrintReceipt = Utility.getBooleanElement("AskToPrintReceipt", elementXML);
		forceOrderId = Utility.getBooleanElement("ForceOrderId", elementXML);
		showDiscountAmount = Utility.getBooleanElement("ShowDiscountAmount", elementXML);
		defaultOrderType = Utility.getElement("DefaultOrderType", elementXML);
		usingTables = Utility.getBooleanElement("UsingTables", elementXML);
		tablesMainScreen = Utility.getBooleanElement("TablesMainScreen", elementXML);
		usingSeats = Utility.getBooleanElement("UsingSeats", elementXML);
		forceGuestCount = Utility.getElement("ForceGuestCount", elementXML);
		enableTips = Utility.getBooleanElement("EnableTips", elementXML);
		showAutoGratuity = Utility.getBooleanElement("ShowAutoGratuity", elementXML);
		enableManualChoices = Utility.getBooleanElement("EnableManualChoices", elementXML);
		showItemId = Utility.getBooleanElement("ShowItemId", elementXML);
		showOriginalPrice = Utility.getBooleanElement("ShowOriginalPrice", elementXML);
		showAmountDue = Utility.getBooleanElement("ShowAmountDue", elementXML);
		priceDecimalNumber = Utility.getIntElement("PriceDecimalNumber", elementXML);
		quantityDecimalNumber = Utility.getIntElement("QuantityDecimalNumber", elementXML);
		totalDecimalNumber = Utility.getIntElement("TotalDecimalNumber", elementXML);
		showClockInOut = Utility.getBooleanElement("ShowClockInOut", elementXML);
		signatureCapture = Utility.getBooleanElement("SignatureCapture", elementXML);
		hasDeliveryDrivers = Utility.getBooleanElement("HasDeliveryDrivers", elementXML);
		showTotalAmount = Utility.getBooleanElement("ShowTotalAmount", elementXML);
		hasReceiptPrinter = Utility.getBooleanElement("HasReceiptPrinter", elementXML);
		hasCustTerminal = Utility.getBooleanElement("HasCustTerminal", elementXML);
		hasScale = Utility.getBooleanElement("HasScale", elementXML);
		hasShiftPrinter = Utility.getBooleanElement("HasShiftPrinter", elementXML);
		hasCustDisplay = Utility.getBooleanElement("HasCustDisplay", elementXML);
		hasCashDrawer = Utility.getBooleanElement("HasCashDrawer", elementXML);
	}

	/**
	 * Two stations are equal whenever their ids match, whatever their other settings, and after
	 * XML parsing both ids are 0.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if ((obj != null) && (obj instanceof StationData)) {
			equal = (id == ((StationData) obj).id);
		}
		return equal;
	}
	
	
}
