/*
 * Carries a refund receipt between XML and public fields. The String constructor reads only the
 * id, document number, customer reference and transaction date, so every other field keeps its
 * default unless the caller sets it before toXml. toXml writes the receipt with each line and tax
 * line serialized by its own toXml, and fills any missing date with the current date.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class QboRefundReceipt {

    public String		id;
    public String       docNumber;
    public String       privateNote;
    public Date			transactionDate;
    public Date			shipDate;
    public Date			dueDate;
    public String       classRef;
    public String 		customerRef;
    public String       memo;
    public String       paymentMethodRef;
	public String		depositToAccountRef;
    public boolean      taxIncluded;
    public String		addressId;
    public String		address1;
    public String		address2;
    public String		city;
    public String		state;
    public String		zip;
    public String       country;
    /**
     * Must hold only QboLine objects, because toXml casts each element.
     */
    public Vector 		invoiceLines = new Vector();
    public String		taxCodeRef;
    public double		totalTax;
   	/**
   	 * Must hold only QboTaxLine objects, which are written inside TxnTaxDetail after taxCodeRef
   	 * and totalTax.
   	 */
   	public Vector 		taxLines = new Vector();

	public QboRefundReceipt(){
	}

	public QboRefundReceipt(String xmlString){
		// Load instance from XML string

		this.id = Utility.getElement("Id", xmlString);
		this.docNumber = Utility.getElement("DocNumber", xmlString);
		this.customerRef = Utility.getElement("CustomerRef", xmlString);

		// Parse date string
		String dateXml = Utility.getElement("TxnDate", xmlString);
		// Any parse exception leaves transactionDate null, which toXml later replaces with the
		// current date.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		try {
			this.transactionDate = dateFormat.parse(dateXml);
		} catch (Exception e) {
			this.transactionDate = null;
		}

	}

	/**
	 * The formatter has no time zone set, so dates print in the JVM default zone, unlike the UTC
	 * stamp in QboItem.
	 */
	public String toXml(){
		StringBuilder xml = new StringBuilder();
		// Create date
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		xml.append("<RefundReceipt xmlns=\"http://schema.intuit.com/finance/v3\" domain=\"QBO\" sparse=\"false\">");
		xml.append("<DocNumber>"+Utility.encodeString(this.docNumber)+"</DocNumber>");
		xml.append("<PrivateNote>"+Utility.encodeString(this.privateNote)+"</PrivateNote>");
		// Each missing date is set to now on the object itself, so a second call writes the same
		// dates.
		if (this.transactionDate==null){
			this.transactionDate = new Date();
		}
		xml.append("<TxnDate>"+dateFormat.format(this.transactionDate)+"</TxnDate>");
		if (this.shipDate==null){
			this.shipDate = new Date();
		}
		xml.append("<ShipDate>"+dateFormat.format(this.shipDate)+"</ShipDate>");
		if (this.dueDate==null){
			this.dueDate = new Date();
		}
		xml.append("<DueDate>"+dateFormat.format(this.dueDate)+"</DueDate>");
		if (classRef!=null && !classRef.isEmpty()){
			xml.append("<ClassRef>"+this.classRef+"</ClassRef>");
		}
		int numLines = this.invoiceLines.size();
		for (int i=0;i<numLines;i++){
			QboLine thisLine = (QboLine)this.invoiceLines.get(i);
			xml.append(thisLine.toXml());
		}
		// TxnTaxDetail is always written, even when there are no tax lines.
		xml.append("<TxnTaxDetail>");
		xml.append("<TxnTaxCodeRef>"+this.taxCodeRef+"</TxnTaxCodeRef>");
		xml.append("<TotalTax>"+this.totalTax+"</TotalTax>");
		int numTaxLines = this.taxLines.size();
		for (int i=0;i<numTaxLines;i++){
			QboTaxLine thisTaxLine = (QboTaxLine)this.taxLines.get(i);
			xml.append(thisTaxLine.toXml());
		}
		xml.append("</TxnTaxDetail>");
		xml.append("<CustomerRef>"+this.customerRef+"</CustomerRef>");
        xml.append("<CustomerMemo>"+Utility.encodeString(this.memo)+"</CustomerMemo>");
		// The shipping address is written only when address1 is present; the other address parts
		// are then all written, whether filled or not.
		if (this.address1!=null && !this.address1.isEmpty()){
			xml.append("<ShipAddr>");
			xml.append("<Line1>"+Utility.encodeString(this.address1)+"</Line1>");
			xml.append("<Line2>"+Utility.encodeString(this.address2)+"</Line2>");
			xml.append("<City>"+Utility.encodeString(this.city)+"</City>");
			xml.append("<CountrySubDivisionCode>"+Utility.encodeString(this.state)+"</CountrySubDivisionCode>");
			xml.append("<PostalCode>"+Utility.encodeString(this.zip)+"</PostalCode>");
			xml.append("</ShipAddr>");
		}
		if (this.paymentMethodRef!=null && !this.paymentMethodRef.isEmpty()){
			xml.append("<PaymentMethodRef>"+this.paymentMethodRef+"</PaymentMethodRef>");
		}
		if (this.depositToAccountRef!=null && !this.depositToAccountRef.isEmpty()){
			xml.append("<DepositToAccountRef>"+this.depositToAccountRef+"</DepositToAccountRef>");
		}
        // TaxExcluded is sent explicitly whenever taxIncluded is false, rather than leaving the
        // element out.
        if (this.taxIncluded){
            xml.append("<GlobalTaxCalculation>TaxInclusive</GlobalTaxCalculation>");
        }else{
            xml.append("<GlobalTaxCalculation>TaxExcluded</GlobalTaxCalculation>");
        }
		xml.append("</RefundReceipt>");
		return xml.toString();
	}

}
