/*
 * Maps one inventory or service item record between an XML string and public fields, in both
 * directions. The String constructor fills every field except invStartDate from child elements of
 * the given XML, and toXml rebuilds an Item element from the same fields, so an instance read from
 * XML can be edited and written back. Each reference is kept as two fields: the id from the
 * element text, and the display name taken from the "name" entry that getElement puts into a
 * table. A reference is written only when both of its fields are non-empty.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;

public class QboItem {
	public String		id;
	/**
	 * Sent back only by toXml(true), together with id, so an update carries the token that was
	 * last read.
	 */
	public int			syncToken;
	public boolean		active;
	/**
	 * Read from FullyQualifiedName but written out as the Name element by toXml.
	 */
	public String		fullyQualifiedName;
	public String		sku;
	public String		type;
	public String		description;
    public double		unitPrice;
    public String		purchaseDesc;
    public double		purchaseCost;
    public boolean		trackQtyOnHand;
    public double		qtyOnHand;
    public boolean		taxable;
    public boolean		subItem;
    /**
     * Id text of ParentRef, while parentName holds its name value; both must be non-empty for
     * ParentRef to be written.
     */
    public String		parentRef;
    public String		parentName;
    public boolean		salesTaxIncluded;
    public String		salesTaxCode;
    public String		salesTaxCodeRef;
    public String		incomeAccount;
    public String		incomeRef;
    public String		assetAccount;
    public String		assetRef;
    public String		cogsAccount;
    public String		cogsRef;
    public String		expenseAccount;
    public String		expenseRef;
    /**
     * Never set by the XML constructor; toXml fills it with the current time when it is null and
     * keeps that value on the object.
     */
    public Timestamp 	invStartDate;
    
    
	public QboItem(){
	}
	
	/**
	 * Scalar fields each take one Utility lookup on the whole string. For each reference, a fresh
	 * Hashtable is filled by getElement and its "name" entry is read right after, so every table
	 * pairs with its own element.
	 */
	public QboItem(String xmlString){
		// Load object from XML string
		this.id 				= Utility.getElement("Id", xmlString);
		this.syncToken 			= Utility.getIntElement("SyncToken", xmlString);
		this.active 			= Utility.getBooleanElement("Active", xmlString);
		this.taxable 			= Utility.getBooleanElement("Taxable", xmlString);
		this.fullyQualifiedName = Utility.getElement("FullyQualifiedName", xmlString);
		this.sku 				= Utility.getElement("Sku", xmlString);
		this.type 				= Utility.getElement("Type", xmlString);
		this.purchaseDesc 		= Utility.getElement("PurchaseDesc", xmlString);
		this.purchaseCost 		= Utility.getDoubleElement("PurchaseCost", xmlString);
		this.description 		= Utility.getElement("Description", xmlString);
		this.unitPrice 			= Utility.getDoubleElement("UnitPrice", xmlString);
		this.trackQtyOnHand 	= Utility.getBooleanElement("TrackQtyOnHand", xmlString);
		this.qtyOnHand 			= Utility.getDoubleElement("QtyOnHand", xmlString);
		this.salesTaxIncluded 	= Utility.getBooleanElement("SalesTaxIncluded", xmlString);
		this.subItem 			= Utility.getBooleanElement("SubItem", xmlString);
		// A new table per reference keeps one reference's name from being read for another.
		Hashtable	parentRefParameters = new Hashtable();
		this.parentRef 		= Utility.getElement("ParentRef", xmlString, parentRefParameters);
		this.parentName 	= (String) parentRefParameters.get("name");
		// The name goes through removeDoubleQuotes before it is kept, and the same step follows
		// every name read below.
		this.parentName 	= Utility.removeDoubleQuotes(this.parentName);
		Hashtable	salesTaxCodeParameters = new Hashtable();
		this.salesTaxCodeRef = Utility.getElement("SalesTaxCodeRef", xmlString, salesTaxCodeParameters);
		this.salesTaxCode 	= (String) salesTaxCodeParameters.get("name");
		this.salesTaxCode 	= Utility.removeDoubleQuotes(this.salesTaxCode);
		Hashtable	incomeAccountParameters = new Hashtable();
		this.incomeRef 		= Utility.getElement("IncomeAccountRef", xmlString, incomeAccountParameters);
		this.incomeAccount	= (String) incomeAccountParameters.get("name");
		this.incomeAccount 	= Utility.removeDoubleQuotes(this.incomeAccount);
		Hashtable	assetAccountParameters = new Hashtable();
		this.assetRef 		= Utility.getElement("AssetAccountRef", xmlString, assetAccountParameters);
		this.assetAccount	= (String) assetAccountParameters.get("name");
		this.assetAccount 	= Utility.removeDoubleQuotes(this.assetAccount);
		Hashtable	cogsAccountParameters = new Hashtable();
		this.cogsRef 		= Utility.getElement("COGSAccountRef", xmlString, cogsAccountParameters);
		this.cogsAccount	= (String) cogsAccountParameters.get("name");
		this.cogsAccount 	= Utility.removeDoubleQuotes(this.cogsAccount);
		Hashtable	expenseAccountParameters = new Hashtable();
		this.expenseRef     = Utility.getElement("ExpenseAccountRef", xmlString, expenseAccountParameters);
		this.expenseAccount	= (String) expenseAccountParameters.get("name");
		this.expenseAccount = Utility.removeDoubleQuotes(this.expenseAccount);	
	}
	
	/**
	 * Create form, which leaves out Id and SyncToken.
	 */
	public String toXml(){
		return this.toXml(false);
	}
	
	
	/**
	 * Builds the XML by plain string concatenation. Text fields pass through Utility.encodeString,
	 * while numbers and booleans use Java's default formatting, so a unitPrice of 5 is written as
	 * 5.0 and a true flag as true.
	 */
	public String toXml(boolean forUpdate){
		// Returns the XML representation of this object
		StringBuilder xml = new StringBuilder();
		xml.append("<Item xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\" sparse=\"true\">");
		// Id and SyncToken go only into the update form.
		if (forUpdate){
			xml.append("<Id>"+this.id+"</Id>");
			xml.append("<SyncToken>"+this.syncToken+"</SyncToken>");
		}
		xml.append("<Active>"+this.active+"</Active>");
		xml.append("<Taxable>"+this.taxable+"</Taxable>");
		xml.append("<Name>"+Utility.encodeString(this.fullyQualifiedName)+"</Name>");
		xml.append("<Sku>"+Utility.encodeString(this.sku)+"</Sku>");
		xml.append("<Type>"+Utility.encodeString(this.type)+"</Type>");
		xml.append("<PurchaseDesc>"+Utility.encodeString(this.purchaseDesc)+"</PurchaseDesc>");
		xml.append("<PurchaseCost>"+this.purchaseCost+"</PurchaseCost>");
		xml.append("<Description>"+Utility.encodeString(this.description)+"</Description>");
		xml.append("<UnitPrice>"+this.unitPrice+"</UnitPrice>");
		xml.append("<TrackQtyOnHand>"+this.trackQtyOnHand+"</TrackQtyOnHand>");
		xml.append("<QtyOnHand>"+this.qtyOnHand+"</QtyOnHand>");
		xml.append("<SubItem>"+this.subItem+"</SubItem>");
		if (this.parentName!=null && !this.parentName.isEmpty() && this.parentRef!=null && !this.parentRef.isEmpty()){
		    xml.append("<ParentRef name=\""+Utility.encodeString(this.parentName)+"\">" + this.parentRef + "</ParentRef>");
		}
		// With a tax code present, SalesTaxIncluded is written only when true, followed by
		// SalesTaxCodeRef. Without a tax code, SalesTaxIncluded is always written as false and no
		// tax code reference is sent.
		if (this.salesTaxCode!=null && !this.salesTaxCode.isEmpty()){
			if (this.salesTaxIncluded){
				xml.append("<SalesTaxIncluded>"+this.salesTaxIncluded+"</SalesTaxIncluded>");
			} 
		    xml.append("<SalesTaxCodeRef name=\""+Utility.encodeString(this.salesTaxCode)+"\">" + this.salesTaxCodeRef + "</SalesTaxCodeRef>");
		} else {
	      xml.append("<SalesTaxIncluded>false</SalesTaxIncluded>");
		}
		if (this.incomeAccount!=null && !this.incomeAccount.isEmpty() && this.incomeRef!=null && !this.incomeRef.isEmpty()){
		    xml.append("<IncomeAccountRef name=\""+Utility.encodeString(this.incomeAccount)+"\">" + this.incomeRef + "</IncomeAccountRef>");
		}
		if (this.assetAccount!=null && !this.assetAccount.isEmpty() && this.assetRef!=null && !this.assetRef.isEmpty()){
		    xml.append("<AssetAccountRef name=\""+Utility.encodeString(this.assetAccount)+"\">" + this.assetRef + "</AssetAccountRef>");
		}
		if (this.cogsAccount!=null && !this.cogsAccount.isEmpty() && this.cogsRef!=null && !this.cogsRef.isEmpty()){
		    xml.append("<COGSAccountRef name=\""+Utility.encodeString(this.cogsAccount)+"\">" + this.cogsRef + "</COGSAccountRef>");
		}
		if (this.expenseAccount!=null && !this.expenseAccount.isEmpty() && this.expenseRef!=null && !this.expenseRef.isEmpty()){
		    xml.append("<ExpenseAccountRef name=\""+Utility.encodeString(this.expenseAccount)+"\">" + this.expenseRef + "</ExpenseAccountRef>");
		}
		// The four S letters pad milliseconds to four digits, so a UTC time of 12:30:05.045 ends
		// in T12:30:05.0045Z.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'");
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		// A null start date is replaced by the current time and stored, so later calls on the same
		// object repeat that date.
		if (this.invStartDate==null){
			Date today = new Date();
			this.invStartDate = new Timestamp(today.getTime());
		}
		xml.append("<InvStartDate>"+dateFormat.format(this.invStartDate)+"</InvStartDate>");
		xml.append("</Item>");
		return xml.toString();
	}
	

}
