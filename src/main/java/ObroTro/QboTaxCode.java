/*
 * Builds a tax code from XML and turns each TaxRateDetail inside SalesTaxRateList into a
 * QboTaxRateDetail. toXml writes back only the id, name and description in a qboTaxCode element,
 * without the rate details.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.Vector;

public class QboTaxCode {

	public String id;
	public String name;
	public String description;
	public Vector taxRateDetail;

	public QboTaxCode(){
	}

	public QboTaxCode(String xmlString){
		try{
			this.id 			= Utility.getElement("Id", xmlString);
			this.name 			= Utility.getElement("Name", xmlString);
			this.description  	= Utility.getElement("Description", xmlString);
			// The list is created before the details are read, so it is empty rather than null
			// when there are no TaxRateDetail entries.
			this.taxRateDetail  = new Vector();
			// Get list of TaxRateDetail elements
			String salesTaxRateList = Utility.getElement("SalesTaxRateList", xmlString);
			Vector taxRateDetailXml = Utility.getElementList("TaxRateDetail", salesTaxRateList);
			int numDetail = 0;
			if (taxRateDetailXml!=null && !taxRateDetailXml.isEmpty()){
				numDetail = taxRateDetailXml.size();
				for (int i=0;i<numDetail;i++){
					String thisTaxRateDetail = (String)taxRateDetailXml.get(i);
					QboTaxRateDetail thisDetail = new QboTaxRateDetail(thisTaxRateDetail);
					this.taxRateDetail.add(thisDetail);
				}
			}
		}catch (Exception e){
			// The failure is printed and then ignored: fields set before it keep their values,
			// later ones stay null, and the detail list may be only partly filled.
			System.out.println(e.getLocalizedMessage());
		}
	}

	public String toXml(){
		StringBuilder xml = new StringBuilder();
		xml.append("<qboTaxCode>");
		xml.append("<Id>"+this.id+"</Id>");
		xml.append("<Name>"+this.name+"</Name>");
		xml.append("<Description>"+this.description+"</Description>");
		xml.append("</qboTaxCode>");
		return xml.toString();
	}

}
