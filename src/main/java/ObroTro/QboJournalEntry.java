/*
 * Holds one two-sided journal entry in public fields and writes it as a JournalEntry XML document
 * with two Line elements, the debit first and the credit second. Callers fill the fields and then
 * call toXml, while the XML constructor reads back only the Id. The debit and credit amounts are
 * written as set, and nothing compares them.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QboJournalEntry {
	
	/**
	 * Only the XML constructor sets this, and toXml never writes it, so the built XML carries no
	 * Id.
	 */
	public String		id;
	public Date			transactionDate;
    public double		debitAmount;
    public String		debitDescription;
    public String		debitAccountRef;
    public String		debitAccountName;
    public String		debitCustomerName;
    public String 		debitCustomerRef;
    public double		creditAmount;
    public String		creditDescription;
    public String		creditAccountRef;
    public String		creditAccountName;
    public String		creditCustomerName;
    public String 		creditCustomerRef;
    
	public QboJournalEntry(){
	}
	
	/**
	 * Reads only the Id element, so every other field keeps its Java default of null or 0.0.
	 */
	public QboJournalEntry(String xmlString){
		this.id 				= Utility.getElement("Id", xmlString);
	}
	
	public String toXml(){
		StringBuilder xml = new StringBuilder();
		// Create date
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		xml.append("<JournalEntry xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\">");
		// A missing date is replaced with the current date and stored back in the field, so
		// repeated calls on the same object keep the first date used.
		if (this.transactionDate==null){
			this.transactionDate = new Date();
		}
		xml.append("<TxnDate>"+dateFormat.format(this.transactionDate)+"</TxnDate>");
		xml.append("<Adjustment>false</Adjustment>");
		xml.append("<Line>");
		xml.append("<Description>"+Utility.encodeString(debitDescription)+"</Description>");
		// Amounts use Java's default double text, so 150 prints as 150.0.
		xml.append("<Amount>"+this.debitAmount+"</Amount>");
		xml.append("<DetailType>JournalEntryLineDetail</DetailType>");
		xml.append("<JournalEntryLineDetail>");
		// The name attribute is added only for a non-empty account name, otherwise the bare
		// reference is written; in both cases debitAccountRef goes in as it stands.
		if (this.debitAccountName!=null && !this.debitAccountName.isEmpty()){
			xml.append("<AccountRef name=\""+Utility.encodeString(this.debitAccountName)+"\">" + this.debitAccountRef + "</AccountRef>");
		}else{
			xml.append("<AccountRef>" + this.debitAccountRef + "</AccountRef>");
		}
		// The Entity block, and with it debitCustomerRef, appears only when a customer name is
		// given, so a reference without a name is left out.
		if (this.debitCustomerName!=null && !this.debitCustomerName.isEmpty()){
			xml.append("<Entity>");
			xml.append("<EntityRef name=\""+Utility.encodeString(this.debitCustomerName)+"\">" + this.debitCustomerRef + "</EntityRef>");
			xml.append("<Type>Customer</Type>");
			xml.append("</Entity>");
		}
		
		xml.append("<PostingType>Debit</PostingType>");		
		xml.append("</JournalEntryLineDetail>");
		xml.append("</Line>");
		xml.append("<Line>");
		xml.append("<Description>"+Utility.encodeString(creditDescription)+"</Description>");
		xml.append("<Amount>"+this.creditAmount+"</Amount>");
		xml.append("<DetailType>JournalEntryLineDetail</DetailType>");
		xml.append("<JournalEntryLineDetail>");
		// The credit line follows the same account and customer rules as the debit line, using the
		// credit fields.
		if (this.creditAccountName!=null && !this.creditAccountName.isEmpty()){
			xml.append("<AccountRef name=\""+Utility.encodeString(this.creditAccountName)+"\">" + this.creditAccountRef + "</AccountRef>");
		}else{
			xml.append("<AccountRef>" + this.creditAccountRef + "</AccountRef>");
		}
		if (this.creditCustomerName!=null && !this.creditCustomerName.isEmpty()){
			xml.append("<Entity>");
			xml.append("<EntityRef name=\""+Utility.encodeString(this.creditCustomerName)+"\">" + this.creditCustomerRef + "</EntityRef>");
			xml.append("<Type>Customer</Type>");
			xml.append("</Entity>");
		}
		xml.append("<PostingType>Credit</PostingType>");		
		xml.append("</JournalEntryLineDetail>");
		xml.append("</Line>");
		xml.append("</JournalEntry>");
		
		return xml.toString();
	}

}
