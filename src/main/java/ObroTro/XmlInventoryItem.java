/*
 * Holds one inventory item as plain fields that are filled either by parsing an XML string or
 * through setters, and written back out as XML by toXml. The parsing constructor pulls each field
 * out by tag name with Utility helpers, turning numeric tags into BigDecimal and flag tags into
 * booleans, then builds one XmlInventoryDetailItems per string in the detailItems list. toXml
 * walks the same fields in a fixed order inside an item element and appends each detail item's own
 * XML after them. Getters and setters read and replace the fields directly with no checks, so any
 * nulls set there reach toXml unchanged.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Vector;

public class XmlInventoryItem {

	private String itemId;
	private String itemDescription;
	private String itemName;
	private String itemClass;
	private String itemSalesDescription;
	/**
	 * The five sales prices, like quantityOnHand and lastUnitCost, are stored as BigDecimal; the
	 * parsing constructor rounds each to 16 significant digits, while the setters keep whatever
	 * precision the caller passes.
	 */
	private BigDecimal itemSalesPrice1;
	private BigDecimal itemSalesPrice2;
	private BigDecimal itemSalesPrice3;
	private BigDecimal itemSalesPrice4;
	private BigDecimal itemSalesPrice5;
	private BigDecimal quantityOnHand;
	private String unitOfMeasure;
	private String itemType;
	private String itemGLSalesAccount;
	private String itemGLInventoryAccount;
	private String itemGLCOGSAccount;
	private BigDecimal lastUnitCost;
	private String itemTaxType;
	private String location;
	private boolean scale;
	private String productCategory;
	private String choiceGroup;
	private String vendor;
	private String vendorName;
	private boolean active;
	private boolean discountable;
	private boolean isGroup;
	private boolean isStock;
	private boolean isPrintGroupItems;
	/**
	 * Raw list whose entries toXml casts to XmlInventoryDetailItems; both constructors leave it
	 * non-null and possibly empty, but setInventoryDetailItems can make it null.
	 */
	private ArrayList inventoryDetailItems;
	private String manufacturerPartNumber;
	private String accountingRef;

	public XmlInventoryItem(String xmlString) {


		// Use static methods from Utility class, to parse the appropriate
		// elements from the xml received and fill in this item's fields
		
		
		itemId = Utility.insertSpecial(Utility.getElement("itemId", xmlString));
		// The description comes from the ItemDescription tag, spelled with a capital I, the same
		// spelling toXml writes, so the two must be changed together.
		itemDescription = Utility.insertSpecial(Utility.getElement("ItemDescription", xmlString));
		itemName = Utility.insertSpecial(Utility.getElement("itemName", xmlString));
		itemClass = Utility.insertSpecial(Utility.getElement("itemClass", xmlString));		
		itemSalesDescription = Utility.insertSpecial(Utility.getElement("itemSalesDescription", xmlString));
		// MathContext.DECIMAL64 rounds the parsed value to 16 significant digits with half-even
		// rounding, so a value with more digits, such as 12345678901234567, is kept as
		// 1.234567890123457E+16 and toXml later writes it in that exponent form.
		itemSalesPrice1 = new BigDecimal(Utility.getDoubleElement("itemSalesPrice1", xmlString), MathContext.DECIMAL64);
		itemSalesPrice2 = new BigDecimal(Utility.getDoubleElement("itemSalesPrice2", xmlString), MathContext.DECIMAL64);
		itemSalesPrice3 = new BigDecimal(Utility.getDoubleElement("itemSalesPrice3", xmlString), MathContext.DECIMAL64);
		itemSalesPrice4 = new BigDecimal(Utility.getDoubleElement("itemSalesPrice4", xmlString), MathContext.DECIMAL64);
		itemSalesPrice5 = new BigDecimal(Utility.getDoubleElement("itemSalesPrice5", xmlString), MathContext.DECIMAL64);
		quantityOnHand = new BigDecimal(Utility.getDoubleElement("quantityOnHand", xmlString), MathContext.DECIMAL64);
		unitOfMeasure = Utility.insertSpecial(Utility.getElement("unitOfMeasure", xmlString));
		itemType = Utility.insertSpecial(Utility.getElement("itemType", xmlString));
		itemGLSalesAccount = Utility.insertSpecial(Utility.getElement("itemGLSalesAccount", xmlString));
		itemGLInventoryAccount = Utility.insertSpecial(Utility.getElement("itemGLInventoryAccount", xmlString));
		itemGLCOGSAccount = Utility.insertSpecial(Utility.getElement("itemGLCOGSAccount", xmlString));
		lastUnitCost = new BigDecimal(Utility.getDoubleElement("lastUnitCost", xmlString), MathContext.DECIMAL64);
		itemTaxType = Utility.insertSpecial(Utility.getElement("itemTaxType", xmlString));
		location = Utility.insertSpecial(Utility.getElement("location", xmlString));
		// Flag tags go through getBooleanElement rather than insertSpecial, so scale and the other
		// flags below hold only true or false.
		scale = Utility.getBooleanElement("scale", xmlString);
		productCategory = Utility.insertSpecial(Utility.getElement("productCategory", xmlString));
		choiceGroup = Utility.insertSpecial(Utility.getElement("choiceGroup", xmlString));
		vendor = Utility.insertSpecial(Utility.getElement("vendor", xmlString));
		vendorName = Utility.insertSpecial(Utility.getElement("vendorName", xmlString));		
		active = Utility.getBooleanElement("active", xmlString);
		discountable = Utility.getBooleanElement("discountable", xmlString);
		isGroup = Utility.getBooleanElement("isGroup", xmlString);
		isStock = Utility.getBooleanElement("isStock", xmlString);
		isPrintGroupItems = Utility.getBooleanElement("isPrintGroupItems", xmlString);
		manufacturerPartNumber = Utility.insertSpecial(Utility.getElement("manufacturerPartNumber", xmlString));
		accountingRef = Utility.insertSpecial(Utility.getElement("accountingRef", xmlString));

		// Each entry of the detailItems list is a separate XML fragment handed whole to an
		// XmlInventoryDetailItems constructor, in list order.
		Vector inventoryDetailItemStrings = Utility.getElementList("detailItems", xmlString);
		ArrayList parsedInventoryDetailItems = new ArrayList();
		int numInventoryDetailItems = 0;
		// A null or empty list leaves the count at zero, so the loop is skipped and the item ends
		// with an empty, non-null detail list.
		if(inventoryDetailItemStrings != null && !inventoryDetailItemStrings.isEmpty())
			numInventoryDetailItems = inventoryDetailItemStrings.size();
		for (int i = 0; i < numInventoryDetailItems; i++) {

			String thisInventoryDetailItemXml = (String) inventoryDetailItemStrings.get(i);
			XmlInventoryDetailItems thisInventoryDetailItem = new XmlInventoryDetailItems(thisInventoryDetailItemXml);
			parsedInventoryDetailItems.add(thisInventoryDetailItem);
		}
		inventoryDetailItems = parsedInventoryDetailItems;
	}
	
	/**
	 * Leaves every string and BigDecimal field null and every flag false; only the detail list is
	 * created, so toXml on a fresh object finds a list to walk.
	 */
	public XmlInventoryItem() {
		
		inventoryDetailItems = new ArrayList();
	}	
	
	/**
	 * Builds the item element by concatenation in a fixed field order; string fields pass through
	 * Utility.encodeString first, while BigDecimal and boolean fields use Java string conversion,
	 * so a null price becomes the text null and a price of 12.50 keeps its two decimals.
	 */
	public String toXml() {

		StringBuilder xml = new StringBuilder();
        xml.append("<item>");
		xml.append("<itemId>" + Utility.encodeString(itemId) + "</itemId>");
		xml.append("<ItemDescription>" + Utility.encodeString(itemDescription) + "</ItemDescription>");
		xml.append("<itemName>" + Utility.encodeString(itemName) + "</itemName>");
		xml.append("<itemClass>" + Utility.encodeString(itemClass) + "</itemClass>");
		xml.append("<itemSalesDescription>" + Utility.encodeString(itemSalesDescription) + "</itemSalesDescription>");
		xml.append("<itemSalesPrice1>" + itemSalesPrice1 + "</itemSalesPrice1>");
		xml.append("<itemSalesPrice2>" + itemSalesPrice2 + "</itemSalesPrice2>");
		xml.append("<itemSalesPrice3>" + itemSalesPrice3 + "</itemSalesPrice3>");
		xml.append("<itemSalesPrice4>" + itemSalesPrice4 + "</itemSalesPrice4>");
		xml.append("<itemSalesPrice5>" + itemSalesPrice5 + "</itemSalesPrice5>");
		xml.append("<quantityOnHand>" + quantityOnHand + "</quantityOnHand>");
		xml.append("<unitOfMeasure>" + Utility.encodeString(unitOfMeasure) + "</unitOfMeasure>");
		xml.append("<itemType>" + Utility.encodeString(itemType) + "</itemType>");
		xml.append("<itemGLSalesAccount>" + Utility.encodeString(itemGLSalesAccount) + "</itemGLSalesAccount>");
		xml.append("<itemGLInventoryAccount>" + Utility.encodeString(itemGLInventoryAccount) + "</itemGLInventoryAccount>");
		xml.append("<itemGLCOGSAccount>" + Utility.encodeString(itemGLCOGSAccount) + "</itemGLCOGSAccount>");
		xml.append("<lastUnitCost>" + lastUnitCost + "</lastUnitCost>");
		xml.append("<itemTaxType>" + Utility.encodeString(itemTaxType) + "</itemTaxType>");
		xml.append("<location>" + Utility.encodeString(location) + "</location>");
		// Booleans appear as the literal text true or false.
		xml.append("<scale>" + scale + "</scale>");
		xml.append("<productCategory>" + Utility.encodeString(productCategory) + "</productCategory>");
		xml.append("<choiceGroup>" + Utility.encodeString(choiceGroup) + "</choiceGroup>");
		xml.append("<vendor>" + Utility.encodeString(vendor) + "</vendor>");
		xml.append("<vendorName>" + Utility.encodeString(vendorName) + "</vendorName>");
		xml.append("<active>" + active + "</active>");
		xml.append("<discountable>" + discountable + "</discountable>");
		xml.append("<isGroup>" + isGroup + "</isGroup>");
		xml.append("<isStock>" + isStock + "</isStock>");
		xml.append("<isPrintGroupItems>" + isPrintGroupItems + "</isPrintGroupItems>");
		xml.append("<manufacturerPartNumber>" + Utility.encodeString(manufacturerPartNumber) + "</manufacturerPartNumber>");
		xml.append("<accountingRef>" + Utility.encodeString(accountingRef) + "</accountingRef>");
		
		// Inventory Detail Items
		if(inventoryDetailItems != null) {
			
			int numItems = 0;
			if(inventoryDetailItems != null && !inventoryDetailItems.isEmpty())
				numItems = inventoryDetailItems.size();
			for (int i = 0; i < numItems; i++) {
				
				// Every list entry must be an XmlInventoryDetailItems; anything else put in
				// through setInventoryDetailItems or the returned list fails here with
				// ClassCastException.
				XmlInventoryDetailItems inventoryDetailItem = (XmlInventoryDetailItems) inventoryDetailItems.get(i);
				// Each detail item's XML is appended straight after accountingRef, inside item,
				// with no enclosing detailItems element, and a null entry in the list throws
				// NullPointerException here.
				xml.append(inventoryDetailItem.toXml());
				
			}
		}
		
		xml.append("</item>");
		return xml.toString();
	}
	
	// Setters
	public void setItemId(String itemId) {
		// Setters store the given value as is, without the insertSpecial step the parsing
		// constructor applies, so text set here reaches toXml exactly as passed.
		this.itemId = itemId;
	}

	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemClass(String itemClass) {
		this.itemClass = itemClass;
	}

	public void setItemSalesDescription(String itemSalesDescription) {
		this.itemSalesDescription = itemSalesDescription;
	}

	public void setItemSalesPrice1(BigDecimal itemSalesPrice1) {
		this.itemSalesPrice1 = itemSalesPrice1;
	}

	public void setItemSalesPrice2(BigDecimal itemSalesPrice2) {
		this.itemSalesPrice2 = itemSalesPrice2;
	}

	public void setItemSalesPrice3(BigDecimal itemSalesPrice3) {
		this.itemSalesPrice3 = itemSalesPrice3;
	}

	public void setItemSalesPrice4(BigDecimal itemSalesPrice4) {
		this.itemSalesPrice4 = itemSalesPrice4;
	}

	public void setItemSalesPrice5(BigDecimal itemSalesPrice5) {
		this.itemSalesPrice5 = itemSalesPrice5;
	}

	public void setQuantityOnHand(BigDecimal quantityOnHand) {
		this.quantityOnHand = quantityOnHand;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public void setItemGLSalesAccount(String itemGLSalesAccount) {
		this.itemGLSalesAccount = itemGLSalesAccount;
	}

	public void setItemGLInventoryAccount(String itemGLInventoryAccount) {
		this.itemGLInventoryAccount = itemGLInventoryAccount;
	}

	public void setItemGLCOGSAccount(String itemGLCOGSAccount) {
		this.itemGLCOGSAccount = itemGLCOGSAccount;
	}

	public void setLastUnitCost(BigDecimal lastUnitCost) {
		this.lastUnitCost = lastUnitCost;
	}

	public void setItemTaxType(String itemTaxType) {
		this.itemTaxType = itemTaxType;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setScale(boolean scale) {
		this.scale = scale;
	}

	public void setProductCategory(String productCategory) {
		this.productCategory = productCategory;
	}

	public void setChoiceGroup(String choiceGroup) {
		this.choiceGroup = choiceGroup;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setDiscountable(boolean discountable) {
		this.discountable = discountable;
	}

	public void setIsGroup(boolean isGroup) {
		this.isGroup = isGroup;
	}

	public void setIsStock(boolean isStock) {
		this.isStock = isStock;
	}

	public void setIsPrintGroupItems(boolean isPrintGroupItems) {
		this.isPrintGroupItems = isPrintGroupItems;
	}

	public void setInventoryDetailItems(ArrayList inventoryDetailItems) {
		// Stores the caller's list itself, so later changes to it show up in toXml; passing null
		// makes toXml leave out all detail items.
		this.inventoryDetailItems = inventoryDetailItems;
	}
	
	public void setmanufacturerPartNumber(String manufacturerPartNumber) {
		this.manufacturerPartNumber = manufacturerPartNumber;
	}

	public void setAccountingRef(String accountingRef) {
		this.accountingRef = accountingRef;
	}

	
	// Getters
	public String getItemId() {
		return itemId;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemClass() {
		return itemClass;
	}

	public String getItemSalesDescription() {
		return itemSalesDescription;
	}

	public BigDecimal getItemSalesPrice1() {
		return itemSalesPrice1;
	}

	public BigDecimal getItemSalesPrice2() {
		return itemSalesPrice2;
	}

	public BigDecimal getItemSalesPrice3() {
		return itemSalesPrice3;
	}

	public BigDecimal getItemSalesPrice4() {
		return itemSalesPrice4;
	}

	public BigDecimal getItemSalesPrice5() {
		return itemSalesPrice5;
	}

	public BigDecimal getQuantityOnHand() {
		return quantityOnHand;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public String getItemType() {
		return itemType;
	}

	public String getItemGLSalesAccount() {
		return itemGLSalesAccount;
	}

	public String getItemGLInventoryAccount() {
		return itemGLInventoryAccount;
	}

	public String getItemGLCOGSAccount() {
		return itemGLCOGSAccount;
	}

	public BigDecimal getLastUnitCost() {
		return lastUnitCost;
	}

	public String getItemTaxType() {
		return itemTaxType;
	}

	public String getLocation() {
		return location;
	}

	public boolean isScale() {
		return scale;
	}

	public String getProductCategory() {
		return productCategory;
	}

	public String getChoiceGroup() {
		return choiceGroup;
	}

	public String getVendor(){
		return vendor;
	}
	
	public String getVendorName(){
		return vendorName;
	}

	public boolean isActive() {
		return active;
	}
	
	public boolean isDiscountable() {
		return discountable;
	}

	public boolean isIsGroup() {
		return isGroup;
	}

	public boolean isIsStock() {
		return isStock;
	}

	public boolean isIsPrintGroupItems() {
		return isPrintGroupItems;
	}
	
	public ArrayList getInventoryDetailItems() {
		// Returns the live list rather than a copy, so entries added to it are written by the next
		// toXml call and must be XmlInventoryDetailItems.
		return inventoryDetailItems;
	}
	
	public String getManufacturerPartNumber() {
		return manufacturerPartNumber;
	}

	public String getAccountingRef() {
		return accountingRef;
	}
	
}
