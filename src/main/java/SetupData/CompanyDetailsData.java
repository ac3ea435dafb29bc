/*
 * Holds a company's name, country, language, tax type, postal address and sales type as strings,
 * either left empty by the no-argument constructor or read from an XML fragment. Neither
 * constructor sets the hasChanges flag, so it is left to callers.
 */
package SetupData;

import AccuServerBase.Utility;

public class CompanyDetailsData {

	public String companyName = "";
	public String country = "";
	public String language = "";
	public String taxType = "";
	public String address1 = "";
	public String address2 = "";
	public String city = "";
	public String state = "";
	public String zip = "";
	public String salesType = "";
	public boolean hasChanges = false;
	
	public CompanyDetailsData() {
	}
		
	/**
	 * Each field is looked up by its tag name in the given XML through Utility, replacing the
	 * empty defaults, and hasChanges stays false.
	 */
	public CompanyDetailsData(String elementXML) {
		companyName = Utility.getElement("CompanyName", elementXML);
		country = Utility.getElement("Country", elementXML);
		language = Utility.getElement("Language", elementXML);
		taxType = Utility.getElement("TaxType", elementXML);
		address1 = Utility.getElement("Address1", elementXML);
		address2 = Utility.getElement("Address2", elementXML);
		city = Utility.getElement("City", elementXML);
		state = Utility.getElement("State", elementXML);
		zip = Utility.getElement("Zip", elementXML);
		salesType = Utility.getElement("SalesType", elementXML);
	}
}
