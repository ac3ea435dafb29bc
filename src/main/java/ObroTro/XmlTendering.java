/*
 * Groups a cash-sale flag with a list of XmlTender objects and converts them to and from an
 * indented <tendering> element. Parsing builds one XmlTender per <tender> element found. toXml
 * writes the flag, then hands each tender to XmlTender.toXml, so each tender's own output country
 * decides whether its card fields appear.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.util.ArrayList;
import java.util.Vector;

public class XmlTendering {
    private boolean cashSale=false;
    /**
     * Raw list; toXml casts each element to XmlTender, so any other object added through
     * setTenders throws ClassCastException there.
     */
    private ArrayList tenders=new ArrayList();  //ArrayList<XmlTender>
    
    public XmlTendering(boolean cashSale, ArrayList<XmlTender> tenders) {
        this.cashSale = cashSale;
        this.tenders = tenders;
    }
    
    public XmlTendering(String xmlString) {
        this.cashSale = Utility.getBooleanElement("cashSale", xmlString);
        Vector tenderStrings = Utility.getElementList("tender",xmlString);
        ArrayList tendersList = new ArrayList();
        int numTenders = 0;
        // A null or empty result leaves the count at zero, so the list stays empty.
        if (tenderStrings!=null&&!tenderStrings.isEmpty()) {
            numTenders = tenderStrings.size();
        }
        for (int i=0;i<numTenders;i++) {
            String thisTenderXml = (String)tenderStrings.get(i);
            XmlTender thisTender = new XmlTender(thisTenderXml);
            tendersList.add(thisTender);
        }
        this.tenders = tendersList;
    }
    
    public XmlTendering() {
    }
    
    public String toXml () {
        StringBuilder xml = new StringBuilder();
        xml.append("      <tendering>\r\n");
        xml.append("        <cashSale>" + this.cashSale + "</cashSale>\r\n");
        int numTenders = 0;
        // A null list, possible through the constructor or setTenders, produces a tendering
        // element that holds only cashSale.
        if (tenders != null && !tenders.isEmpty()) {
            numTenders = tenders.size();
        }
        for (int i=0; i < numTenders; i++) {
            XmlTender thisTender = (XmlTender)tenders.get(i);
            xml.append (thisTender.toXml()) ;
        }
        xml.append("        </tendering>\r\n");
        return xml.toString();
    }

    public void setCashSale(boolean cashSale) {
        this.cashSale = cashSale;
    }

    public void setTenders(ArrayList tenders) {
        this.tenders = tenders;
    }


public ArrayList getTenders() {
        return this.tenders;
    }

public boolean isCashSale() {
        return this.cashSale;
    }

}
