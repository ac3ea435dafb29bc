/*
 * Reads a tax rate's Id and Name from an XML string and picks one numeric rate from its
 * EffectiveTaxRate entries, then writes id, name and rate back as a small qboTaxRate fragment.
 * Each entry's EffectiveDate and EndDate decide whether it is current, and the last current entry
 * with a nonzero RateValue sets the rate.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class QboTaxRate {
    public String id;
    public String name;
    public BigDecimal rateValue;
    
    public QboTaxRate() {};

    /**
     * When no entry qualifies, rateValue stays zero. Example: an entry with an EndDate and rate 5,
     * followed by one with no EndDate, a past EffectiveDate and rate 7, yields 7.
     */
    public QboTaxRate(String xmlString) {
        Date today;
        Date thisEffectiveDate = null;
        Date thisEndDate = null;
        id = Utility.getElement("Id", xmlString);
        name = Utility.getElement("Name", xmlString);
        rateValue = BigDecimal.ZERO;
        Vector effectiveTaxRates = Utility.getElementList("EffectiveTaxRate", xmlString);
        if (effectiveTaxRates != null && effectiveTaxRates.size() > 0) {
            // The X letter requires a zone offset at the end of each timestamp; a date that fails
            // to parse prints its message and stays null, so a bad EndDate makes the entry look
            // open-ended.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
            int numRates = effectiveTaxRates.size();
            for (int i = 0; i < numRates; i++){
                String effectiveTaxRateXml = (String) effectiveTaxRates.get(i);
                today = new Date();
                // Check the effective and end dates and use a rate from the current period.
                String thisEffectiveDateXml = Utility.getElement("EffectiveDate", effectiveTaxRateXml);
                String thisEndDateXml = Utility.getElement("EndDate", effectiveTaxRateXml);
                thisEffectiveDate = null;
                if (thisEffectiveDateXml != null && !thisEffectiveDateXml.isEmpty()) {
                    try {
                        thisEffectiveDate = sdf.parse(thisEffectiveDateXml);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
                thisEndDate = null;
                if (thisEndDateXml != null && !thisEndDateXml.isEmpty()) {
                    try {
                        thisEndDate = sdf.parse(thisEndDateXml);
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                }
                // A rate is current if it has no end date and its effective date is not after today.
                if (thisEndDate == null && (thisEffectiveDate == null || !thisEffectiveDate.after(today))) {
                    double doubleRateValue = Utility.getDoubleElement("RateValue", effectiveTaxRateXml);
                    // A zero RateValue never replaces a rate taken from an earlier entry.
                    if (doubleRateValue != 0) {
                        rateValue = BigDecimal.valueOf(doubleRateValue);
                    }
                }
            }
        }
    }

    /**
     * Fields are concatenated as they stand, so a null id or name appears as the text null.
     */
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<qboTaxRate>");
        xml.append("<Id>"+id+"</Id>");
        xml.append("<Name>"+name+"</Name>");
        xml.append("<RateValue>"+rateValue+"</RateValue>");
        xml.append("</qboTaxRate>");
        return xml.toString();
    }
}
