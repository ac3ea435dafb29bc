/*
 * Models a product line with its descriptive and accounting strings, a VAT code, and flags for
 * discounting, stock, scaling, serial numbers, partial quantities, tax and choices. Objects are
 * built empty or from an XML fragment, and two instances count as equal when their ids match.
 * isChanged and isRemoved are not read from XML.
 */
package SetupData;

import AccuServerBase.Utility;

public class ProductLineData {

	public int id = 0;
	public String description = "";
	public String itemType = "";
	public String itemCategory = "";
	public String salesAccount = "";
	public String choiceGroup = "";
	public String menuPageName = "";
	/**
	 * These starting values, with discount, stock and taxable on, hold only for the no-argument
	 * constructor, because the XML constructor overwrites every flag.
	 */
	public boolean allowDiscount = true;
	public boolean isStock = true;
	public boolean isScalable = false;
	public boolean isSerialized = false;
	public boolean noPartialQuantity = false;
	public boolean isTaxable = true;
	public boolean hasChoices = false;
	public String vatCode = "";
	public boolean isChanged = false;
	public boolean isRemoved = false;
	
	public ProductLineData() {
	}
		
	public ProductLineData(String elementXML) {
		id = Utility.getIntElement("ProductLineId", elementXML);
		description = Utility.getElement("Description", elementXML);
		itemType = Utility.getElement("ItemType", elementXML);
		itemCategory = Utility.getElement("ItemCategory", elementXML);
		salesAccount = Utility.getElement("SalesAccount", elementXML);
		choiceGroup = Utility.getElement("ChoiceGroup", elementXML);
		menuPageName = Utility.getElement("MenuPageName", elementXML);
		allowDiscount =  Utility.getBooleanElement("AllowDiscount", elementXML);
		isStock =  Utility.getBooleanElement("IsStock", elementXML);
		isScalable =  Utility.getBooleanElement("IsScalable", elementXML);
		isSerialized = Utility.getBooleanElement("IsSerialized", elementXML);
		noPartialQuantity = Utility.getBooleanElement("NoPartialQuantity", elementXML);
		isTaxable = Utility.getBooleanElement("IsTaxable", elementXML);
		hasChoices = Utility.getBooleanElement("HasChoices", elementXML);
		vatCode = Utility.getElement("VatCode", elementXML);
	}

	/**
	 * Equality looks only at id, so two lines with different descriptions but the same id 7 are
	 * equal. This is what object-based List lookups such as indexOf or remove will match on.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if ((obj != null) && (obj instanceof ProductLineData)) {
			equal = (id == ((ProductLineData) obj).id);
		}
		return equal;
	}
	
	
}
