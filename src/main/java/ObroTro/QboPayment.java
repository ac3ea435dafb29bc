/*
 * Models a payment as public fields and writes it as a Payment XML document, while the XML
 * constructor reads back only the reference number, customer reference and transaction date. The
 * date field links the two paths: a date that fails to parse is left null, and toXml then fills in
 * the current date. At most one Line element is written, with up to three LinkedTxn links.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QboPayment {
	public String	 	docNumber;
	public String 		privateNote;
	public Date 		transactionDate;
	public double		totalAmount;
	public double		paymentAmount;
	public String 		paymentMethodRef;
	public String 		customerRef;
	public String 		depositToAccountRef;
	public String 		linkedJournalRef;
	public String 		linkedInvoiceRef;
	public String 		linkedCreditMemoRef;
	public String 		paymentRef;

	public QboPayment(){

	}


	public String toXml() {
		StringBuilder xml = new StringBuilder();
		// Create date
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		xml.append("<Payment xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\">");
		// A null date becomes the current date and is kept in the field, so later calls reuse it.
		if (this.transactionDate==null){
			this.transactionDate = new Date();
		}
		xml.append("<TxnDate>"+dateFormat.format(this.transactionDate)+"</TxnDate>");
		// The payment method and deposit account are always written, whereas the customer,
		// reference number and note are skipped when null or empty.
		xml.append("<PaymentMethodRef>"+this.paymentMethodRef+"</PaymentMethodRef>");
		if (this.customerRef!=null && !this.customerRef.isEmpty()){
			xml.append("<CustomerRef>"+this.customerRef+"</CustomerRef>");
		}
		xml.append("<TotalAmt>"+this.totalAmount+"</TotalAmt>");
		if (this.docNumber!=null && !this.docNumber.isEmpty()){
			xml.append("<PaymentRefNum>"+Utility.encodeString(this.docNumber)+"</PaymentRefNum>");
		}
		if (this.privateNote!=null && !this.privateNote.isEmpty()){
			xml.append("<PrivateNote>"+Utility.encodeString(this.privateNote)+"</PrivateNote>");
		}
		xml.append("<DepositToAccountRef>"+this.depositToAccountRef+"</DepositToAccountRef>");
		// The Line is written only for a nonzero paymentAmount, while TotalAmt is always written.
		// Each non-empty linked reference adds its own LinkedTxn, so an invoice and a credit memo
		// reference with paymentAmount 50 give one Line of 50.0 with two links.
		if (paymentAmount!=0){
			xml.append("<Line>");
			xml.append("<Amount>"+this.paymentAmount+"</Amount>");
			if (this.linkedJournalRef!=null && !this.linkedJournalRef.isEmpty()){
				xml.append("<LinkedTxn>");
				xml.append("<TxnId>"+this.linkedJournalRef+"</TxnId>");
				xml.append("<TxnType>JournalEntry</TxnType>");
				xml.append("</LinkedTxn>");
			}
			if (this.linkedInvoiceRef!=null && !this.linkedInvoiceRef.isEmpty()){
				xml.append("<LinkedTxn>");
				xml.append("<TxnId>"+this.linkedInvoiceRef+"</TxnId>");
				xml.append("<TxnType>Invoice</TxnType>");
				xml.append("</LinkedTxn>");
			}
			if (this.linkedCreditMemoRef!=null && !this.linkedCreditMemoRef.isEmpty()){
				xml.append("<LinkedTxn>");
				xml.append("<TxnId>"+this.linkedCreditMemoRef+"</TxnId>");
				xml.append("<TxnType>CreditMemo</TxnType>");
				xml.append("</LinkedTxn>");
			}
			xml.append("</Line>");
		}
		xml.append("</Payment>");
		return xml.toString();
	}

	public QboPayment(String xmlString) {
		// Load instance from XML string

		this.docNumber = Utility.getElement("PaymentRefNum", xmlString);
		this.customerRef = Utility.getElement("CustomerRef", xmlString);

		// Parse date string
		String dateXml = Utility.getElement("TxnDate", xmlString);
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// Any exception from parsing, such as malformed date text, leaves the date null and lets
		// the constructor finish.
		try {
			this.transactionDate = dateFormat.parse(dateXml);
		} catch (Exception e) {
			this.transactionDate = null;
		}

	}

}
