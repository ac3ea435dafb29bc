/*
 * Holds a batch of inventory receipts, made of a GL class, a timestamp and a list of
 * XmlReceiptList entries, which can be built from fields, parsed from XML or filled by setters,
 * and written back with toXml.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

public class XmlInventoryReceipts {

	private String glClass;
	private GregorianCalendar date;
	private ArrayList<XmlReceiptList> receipts;

	/**
	 * Matches an ISO 8601 timestamp with a colon-style offset, such as a time ending in +02:00 or
	 * Z; as a field initializer it is ready before the parsing constructor body runs.
	 */
	public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");

	public XmlInventoryReceipts(String glClass, GregorianCalendar date, ArrayList<XmlReceiptList> receipts) {

		this.glClass = glClass;
		this.date = date;
		this.receipts = receipts;
	}

	public XmlInventoryReceipts(String xmlString) {

		glClass = Utility.getElement("glClass", xmlString);
		
		// Date
		GregorianCalendar cal = new GregorianCalendar();
		try {
			Date dateObject = dateFormat.parse(Utility.getElement("date", xmlString));
			cal.setTime(dateObject);
			date = cal;
		} catch (ParseException ex) {
			// An unparsable date leaves date null, which toXml writes as an empty date element.
			date = null;
		}	
		
		// Entries come from the receiptsList list, each parsed by XmlReceiptList; no entries
		// yields an empty list.
		Vector receiptsListStrings = Utility.getElementList("receiptsList", xmlString);
		ArrayList receiptList = new ArrayList();
	
		int numReceipts = 0;
		if(receiptsListStrings != null && !receiptsListStrings.isEmpty())
			numReceipts = receiptsListStrings.size();
		
		for(int i = 0; i < numReceipts; i++) {
			
			String thisReceiptsXml = (String) receiptsListStrings.get(i);
			XmlReceiptList thisReceiptList = new XmlReceiptList(thisReceiptsXml);
			receiptList.add(thisReceiptList);
			
		}
		
		receipts = receiptList;
	
	}
	
	public XmlInventoryReceipts() {
	}
	
	public String toXml() {

		StringBuilder xml = new StringBuilder();
        xml.append("<InventoryReceipts>");
		xml.append("<glClass>" + glClass + "</glClass>");
		xml.append("<date>" + (date == null ? "" : dateFormat.format(date.getTime())) + "</date>");
		
		// Receipts
		if(receipts != null && !receipts.isEmpty()) {
			
			xml.append("<receipts>");
			for(XmlReceiptList receiptList : receipts)
				xml.append(receiptList.toXml());
			xml.append("</receipts>");
		}
			
		xml.append("</InventoryReceipts>");
		return xml.toString();
	}
	
	// Setters
	public void setGlClass(String glClass) {
		this.glClass = glClass;
	}

	public void setDate(GregorianCalendar date) {
		this.date = date;
	}

	public void setReceipts(ArrayList receiptsList) {
		this.receipts = receiptsList;
	}

	// Getters
	public String getGlClass() {
		return glClass;
	}

	public GregorianCalendar getDate() {
		return date;
	}

	public ArrayList<XmlReceiptList> getReceipts() {
		return receipts;
	}	
}
