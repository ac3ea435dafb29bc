/*
 * Holds receipt printing options, message texts, decimal places for currency and quantity, a
 * date-time format, and the SMTP settings used when receipts are emailed. Values come from an XML
 * fragment or stay at their defaults, and completed is not read from XML.
 */
package SetupData;

import AccuServerBase.Utility;

public class ReceiptDetailsData {

	public boolean printItemSku = false;
	public boolean printLogo = false;
	public boolean printCustomerDetails = false;
	public String receiptMessage = "";
	public String savingsMessage = "";
	/**
	 * The defaults of 2 currency decimals and 1 quantity decimal apply only to the no-argument
	 * constructor. The XML constructor replaces both with whatever Utility.getIntElement returns.
	 */
	public int currencyDecimalNumber = 2;
	public int quantityDecimalNumber = 1;
	public String dateTimeFormat = "";
	public boolean emailReceipts = false;
	public String emailSMTPServer = "";
	public String emailSMTPPort = "";
	public String emailAccount = "";
	public String emailPassword = "";
	public String emailSubject = "";
	public boolean completed = false; 
	
	public ReceiptDetailsData() {
	}
		
	public ReceiptDetailsData(String elementXML) {
		printItemSku = Utility.getBooleanElement("PrintItemSku", elementXML);
		printLogo = Utility.getBooleanElement("PrintLogo", elementXML);
		printCustomerDetails = Utility.getBooleanElement("PrintCustomerDetails", elementXML);
		receiptMessage = Utility.getElement("ReceiptMessage", elementXML);
		savingsMessage = Utility.getElement("SavingsMessage", elementXML);
		currencyDecimalNumber = Utility.getIntElement("CurrencyDecimalNumber", elementXML);
		quantityDecimalNumber = Utility.getIntElement("QuantityDecimalNumber", elementXML);
		dateTimeFormat = Utility.getElement("DateTimeFormat", elementXML);
		emailReceipts =  Utility.getBooleanElement("EmailReceipts", elementXML);
		emailSMTPServer =  Utility.getElement("EmailSMTPServer", elementXML);
		// The SMTP port is kept as text, read with getElement rather than getIntElement.
		emailSMTPPort =  Utility.getElement("EmailSMTPPort", elementXML);
		emailAccount = Utility.getElement("EmailAccount", elementXML);
		emailPassword = Utility.getElement("EmailPassword", elementXML);
		emailSubject = Utility.getElement("EmailSubject", elementXML);
	}
}
