/*
 * Writes one transaction line as a Line XML element whose inner detail element is named by
 * detailType. The full XML of any child lines in groupLines is nested inside that element, after
 * the tax code.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.Vector;

public class QboLine {

    public String 		description;
    public double 		amount;
    public double 		unitPrice;
    public double 		qty;
    public String 		itemRef;
    public boolean 		taxable;
    public boolean 		taxInclusive;
    public double 		taxInclusiveAmt;
    public String       taxCodeRef;
    public String       classRef;
	public String		detailType;
	public Vector 		groupLines;

	public QboLine(){
	}

	public String toXml(){
		StringBuilder xml = new StringBuilder();
		xml.append("<Line>");
		xml.append("<Description>" + Utility.encodeString(this.description) + "</Description>");
		xml.append("<Amount>" + this.amount + "</Amount>");
		// detailType must be set before calling, since it is both the DetailType value and the
		// name of the element that wraps everything below.
		xml.append("<DetailType>"+detailType+"</DetailType>");
		xml.append("<"+detailType+">");
		// Any type name containing GroupLineDetail writes the item as GroupItemRef instead of
		// ItemRef.
		if (detailType!=null && detailType.contains("GroupLineDetail")){
			xml.append("<GroupItemRef>" + this.itemRef + "</GroupItemRef>");
		}else{
			xml.append("<ItemRef>" + this.itemRef + "</ItemRef>");
		}
		xml.append("<UnitPrice>" + this.unitPrice + "</UnitPrice>");
		xml.append("<Qty>" + this.qty + "</Qty>");
		if (this.classRef!=null && !this.classRef.isEmpty()){
			xml.append("<ClassRef>" + this.classRef + "</ClassRef>");
		}
		// An explicit taxCodeRef takes precedence, and only then can TaxInclusiveAmt follow;
		// without one the flag decides, so a null taxCodeRef with taxable true gives TAX and with
		// taxable false gives NON.
		if (this.taxCodeRef!=null && !this.taxCodeRef.isEmpty()){
			xml.append("<TaxCodeRef>" + this.taxCodeRef + "</TaxCodeRef>");
			if (this.taxInclusive){
				xml.append("<TaxInclusiveAmt>" + this.taxInclusiveAmt + "</TaxInclusiveAmt>");
			}
		}else if (this.taxable){
			xml.append("<TaxCodeRef>TAX</TaxCodeRef>");
		}else{
			xml.append("<TaxCodeRef>NON</TaxCodeRef>");
		}
		// Each element must be a QboLine or the cast throws; children are serialized recursively,
		// so their own groupLines nest deeper.
		if (groupLines!=null){
			int numLines = groupLines.size();
			for (int i=0;i<numLines;i++){
				QboLine thisLine = (QboLine)groupLines.get(i);
				xml.append(thisLine.toXml());
			}
		}
		xml.append("</"+detailType+">");
		xml.append("</Line>");
		return xml.toString();
	}

}
