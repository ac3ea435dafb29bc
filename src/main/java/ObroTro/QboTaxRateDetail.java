/*
 * Keeps only the TaxRateRef value from an XML string as its id and writes it back inside the same
 * qboTaxRate wrapper QboTaxRate uses, with no name or rate.
 */
package ObroTro;

import AccuServerBase.Utility;

public class QboTaxRateDetail {
    public String id;

    public QboTaxRateDetail() {}

    public QboTaxRateDetail(String xmlString) {
        id = Utility.getElement("TaxRateRef", xmlString);
    }

    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<qboTaxRate>");
        xml.append("<Id>"+id+"</Id>");
        xml.append("</qboTaxRate>");
        return xml.toString();
    }
}
