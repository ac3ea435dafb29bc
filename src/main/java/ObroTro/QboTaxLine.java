/*
 * Holds one tax line and writes it as a TaxLine XML element. The constructor sets detailType to
 * TaxLineDetail, which toXml uses as the name of the inner detail element.
 */
package ObroTro;

public class QboTaxLine {

    public double 		amount;
    public double 		taxableAmount;
    public double 		taxPercent;
	public String 		taxRateRef;
    public boolean 		percentBased;
	public String 		detailType;


	public QboTaxLine(){
	    this.detailType = "TaxLineDetail";
	}

	public String toXml(){
		StringBuilder xml = new StringBuilder();
		xml.append("<TaxLine>");
		xml.append("<Amount>" + this.amount + "</Amount>");
		xml.append("<DetailType>"+detailType+"</DetailType>");
		xml.append("<"+detailType+">");
		xml.append("<TaxRateRef>" + this.taxRateRef + "</TaxRateRef>");
		// The boolean prints as true or false and the numbers as default double text, so a
		// taxPercent of 8 appears as 8.0.
		xml.append("<PercentBased>" + this.percentBased + "</PercentBased>");
        xml.append("<TaxPercent>" + this.taxPercent + "</TaxPercent>");
        xml.append("<NetAmountTaxable>" + this.taxableAmount + "</NetAmountTaxable>");
		xml.append("</"+detailType+">");
		xml.append("</TaxLine>");
		return xml.toString();
	}

}
