/*
 * Holds one line item's pricing, tax, VAT and item fields, and converts them to and from an XML
 * fragment. The string constructor looks up each field by its element name through Utility. The
 * value constructor sets every field except itemAccountingRef, which stays empty. toXml writes the
 * fields back in a fixed order under lineItem. masterItem is written only when it is non-empty,
 * and itemAccountingRef only when legacySupport is false, so the default toXml() never emits it.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlLineItem {
    private String item = "";
    private String description = "";
    /**
     * Numeric fields start at zero, strings at "" and flags at false, which is what the
     * no-argument constructor leaves in place.
     */
    private double quantity = 0;
    private double price = 0;
    private double listPrice = 0;
    private boolean taxable = false;
    private String changedBy = "";
    private double lineTotal = 0;
    private double original = 0;
    private String user = "";
    private String taxCode = "";
    private String salesAccount = "";
    private String serialNumber = "";
    private boolean group = false;
    private double vat1 = 0;
    private double vat2 = 0;
    private String itemType = "";
    private String vatCode = "";
    private String sku = "";
    private String choiceGroup = "";
    private boolean stock = false;
    private String taxType = "";
    private String masterItem = "";
    private String itemAccountingRef = "";
    /**
     * The element names read here are the same ones toXml writes, so the fragment that
     * toXml(false) produces carries every field back through this constructor.
     */
    public XmlLineItem(String xmlString) {
        //create Java object from XML
        item = Utility.getElement("item", xmlString);
        description = Utility.getElement("description", xmlString);
        quantity = Utility.getDoubleElement("quantity", xmlString);
        price = Utility.getDoubleElement("price", xmlString);
        listPrice = Utility.getDoubleElement("listPrice", xmlString);
        // Each boolean lookup passes false as its third argument, the same value as the field's
        // initial value.
        taxable = Utility.getBooleanElement("taxable", xmlString, false);
        changedBy = Utility.getElement("changedBy", xmlString);
        lineTotal = Utility.getDoubleElement("lineTotal", xmlString);
        original = Utility.getDoubleElement("original", xmlString);
        user = Utility.getElement("user", xmlString);
        taxCode = Utility.getElement("taxCode", xmlString);
        salesAccount = Utility.getElement("salesAccount", xmlString);
        serialNumber = Utility.getElement("serialNumber", xmlString);
        group = Utility.getBooleanElement("group", xmlString, false);
        vat1 = Utility.getDoubleElement("vat1", xmlString);
        vat2 = Utility.getDoubleElement("vat2", xmlString);
        itemType = Utility.getElement("itemType", xmlString);
        vatCode = Utility.getElement("vatCode", xmlString);
        sku = Utility.getElement("sku", xmlString);
        choiceGroup = Utility.getElement("choiceGroup", xmlString);
        stock = Utility.getBooleanElement("stock", xmlString, false);
        taxType = Utility.getElement("taxType", xmlString);
        masterItem = Utility.getElement("masterItem", xmlString);
        itemAccountingRef = Utility.getElement("itemAccountingRef", xmlString);
    }
    /**
     * itemAccountingRef is not a parameter here, so objects built this way keep "" until
     * setItemAccountingRef is called.
     */
    public XmlLineItem(String item, String description, double quantity, double price, double listPrice, boolean taxable,
                       String changedBy, double lineTotal, double original, String user, String taxCode,
                       String salesAccount, String serialNumber, boolean group, double vat1, double vat2, String itemType, String vatCode,
                       String sku, String choiceGroup, boolean stock, String taxType, String masterItem) {
        //create Java object from values
        this.item = item;
        this.description = description;
        this.quantity = quantity;
        this.price = price;
        this.listPrice = listPrice;
        this.taxable = taxable;
        this.changedBy = changedBy;
        this.lineTotal = lineTotal;
        this.original = original;
        this.user = user;
        this.taxCode = taxCode;
        this.salesAccount = salesAccount;
        this.serialNumber = serialNumber;
        this.group = group;
        this.vat1 = vat1;
        this.vat2 = vat2;
        this.itemType = itemType;
        this.vatCode = vatCode;
        this.sku = sku;
        this.choiceGroup = choiceGroup;
        this.stock = stock;
        this.taxType = taxType;
        this.masterItem = masterItem;
    }
    /**
     * Leaves every field at its initial value, for filling through the setters.
     */
    public XmlLineItem() { };
    public String toXml() {
        return toXml(true);
    }
    /**
     * The six- and eight-space indents and the \r\n line ends are part of the returned text, and
     * values are concatenated in as they are.
     */
    public String toXml(boolean legacySupport) {
        StringBuilder xml = new StringBuilder();
        xml.append("      <lineItem>\r\n");
        xml.append("        <item>" + item + "</item>\r\n");
        xml.append("        <description>" + description + "</description>\r\n");
        // Doubles go through Java string conversion, so a quantity of 2 is written as "2.0", and
        // 12345678.0 is written as "1.2345678E7".
        xml.append("        <quantity>" + quantity + "</quantity>\r\n");
        xml.append("        <price>" + price + "</price>\r\n");
        xml.append("        <listPrice>" + listPrice + "</listPrice>\r\n");
        // Booleans are written as "true" or "false".
        xml.append("        <taxable>" + taxable + "</taxable>\r\n");
        xml.append("        <changedBy>" + changedBy + "</changedBy>\r\n");
        xml.append("        <lineTotal>" + lineTotal + "</lineTotal>\r\n");
        xml.append("        <original>" + original + "</original>\r\n");
        xml.append("        <user>" + user + "</user>\r\n");
        xml.append("        <taxCode>" + taxCode + "</taxCode>\r\n");
        xml.append("        <salesAccount>" + salesAccount + "</salesAccount>\r\n");
        xml.append("        <serialNumber>" + serialNumber + "</serialNumber>\r\n");
        xml.append("        <group>" + group + "</group>\r\n");
        xml.append("        <vat1>" + vat1 + "</vat1>\r\n");
        xml.append("        <vat2>" + vat2 + "</vat2>\r\n");
        xml.append("        <itemType>" + itemType + "</itemType>\r\n");
        xml.append("        <vatCode>" + vatCode + "</vatCode>\r\n");
        xml.append("        <sku>" + sku + "</sku>\r\n");
        xml.append("        <choiceGroup>" + choiceGroup + "</choiceGroup>\r\n");
        xml.append("        <stock>" + stock + "</stock>\r\n");
        xml.append("        <taxType>" + taxType + "</taxType>\r\n");
        // A null or empty masterItem leaves the masterItem element out entirely, rather than
        // writing an empty one.
        if (masterItem != null && !masterItem.isEmpty()) {
            xml.append("        <masterItem>" + masterItem + "</masterItem>\r\n");
        }
        // Only non-legacy output includes itemAccountingRef, and it does so even when the value is
        // "". For example, toXml() omits it while toXml(false) writes an empty itemAccountingRef
        // element.
        if (!legacySupport) {
            xml.append("        <itemAccountingRef>" + itemAccountingRef + "</itemAccountingRef>\r\n");
        }
        xml.append("      </lineItem>\r\n");
        return xml.toString();
    }
    
    public void setItem(String item) {
        this.item = item;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public void setChangedBy(String changedBy) {
        this.changedBy = changedBy;
    }

    public void setLineTotal(double lineTotal) {
        this.lineTotal = lineTotal;
    }

    public void setOriginal(double original) {
        this.original = original;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setSalesAccount(String salesAccount) {
        this.salesAccount = salesAccount;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setVat1(double vat1) {
        this.vat1 = vat1;
    }

    public void setVat2(double vat2) {
        this.vat2 = vat2;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
    
    public void setVatCode(String vatCode) {
        this.vatCode = vatCode;
    }
    
    public void setSku(String sku) {
        this.sku = sku;
    }
    
    public void setChoiceGroup(String choiceGroup) {
        this.choiceGroup = choiceGroup;
    }
    
    public void setStock(boolean stock) {
        this.stock = stock;
    }
    
    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }
    
    /**
     * Setting null or "" here makes toXml drop the masterItem element.
     */
    public void setMasterItem(String masterItem) {
        this.masterItem = masterItem;
    }

    /**
     * The value set here reaches the XML only through toXml(false).
     */
    public void setItemAccountingRef(String accountingRef) {
        this.itemAccountingRef= accountingRef;
    }
    
    public String getItem() {
        return item;
    }

    public String getDescription() {
        return description;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public double getListPrice() {
        return listPrice;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public String getChangedBy() {
        return changedBy;
    }

    public double getLineTotal() {
        return lineTotal;
    }

    public double getOriginal() {
        return original;
    }

    public String getUser() {
        return user;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public String getSalesAccount() {
        return salesAccount;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public boolean isGroup() {
        return group;
    }

    public double getVat1() {
        return vat1;
    }

    public double getVat2() {
        return vat2;
    }

    public String getItemType() {
        return itemType;
    }

    public String getVatCode() {
        return vatCode;
    }

    public String getSku() {
        return sku;
    }   

    public String getChoiceGroup() {
        return choiceGroup;
    }

    public boolean isStock() {
        return stock;
    }

    public String getTaxType() {
        return taxType;
    }

    /**
     * May be null if null was passed to the value constructor or the setter.
     */
    public String getMasterItem() {
        return masterItem;
    }

    /**
     * Returns "" for objects built by the value constructor unless the setter was called.
     */
    public String getItemAccountingRef() {
        return itemAccountingRef;
    }
    
}
