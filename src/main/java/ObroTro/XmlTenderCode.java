/*
 * Describes a tender code record (its code, texts, tender type, GL account, change limit, card and
 * processor settings and a conversion rate) and converts it to and from a <TenderCode> element.
 * Its fields are public. The string constructor reads each field by element name, and toXml writes
 * them in a fixed order with the two numeric values formatted to fixed decimals. Equality depends
 * only on the code, compared without regard to case.
 */
package ObroTro;

import AccuServerBase.Utility;

import java.text.DecimalFormat;

public class XmlTenderCode {
    public String code="";
    public String description;
    
    public String displayText;
    public String tenderType;
    public String glAccount;
    public boolean openCd;
    public double maxChange;
    public String cardType;
    public String processor;
    public String merchantId;
    public String password;
    /**
     * Stays 1 for objects built with the field constructor, which has no conversion rate
     * parameter; the XML constructor replaces it with the parsed value.
     */
    public double conversionRate = 1d;

    
    /**
     * Creates an instance of XmlTenderCode object with properties set to
     * specified values.
     */
    public XmlTenderCode(String code, String description, String tenderType,
            String glAccount, String displayText, boolean openCd,
            double maxChange, String cardType, String processor,
            String merchantId, String password) {
        this.code = code;
        this.description = description;
        this.tenderType = tenderType;
        this.glAccount = glAccount;
        this.displayText = displayText;
        this.openCd = openCd;
        this.maxChange = maxChange;
        this.cardType = cardType;
        this.processor = processor;
        this.merchantId = merchantId;
        this.password = password;
    }

    /**
     * Creates an instance of XmlTenderCode object with properties set from
     * corresponding values of xml text.
     */
    public XmlTenderCode(String xml) {
        this.code = Utility.getElement("Code", xml);
        this.description = Utility.getElement("Description", xml);
        this.displayText = Utility.getElement("DisplayText", xml);
        // Element names here are capitalized, such as Code and OpenCd, unlike the lower-case names
        // used by the other XML classes.
        this.openCd = Utility.getBooleanElement("OpenCd", xml);
        this.maxChange = Utility.getDoubleElement("MaxChange", xml);
        this.cardType = Utility.getElement("CardType", xml);
        this.tenderType = Utility.getElement("TenderType", xml);
        this.glAccount = Utility.getElement("GLAccount", xml);
        this.processor = Utility.getElement("Processor", xml);
        this.merchantId = Utility.getElement("MerchantId", xml);
        this.password = Utility.getElement("Password", xml);
        this.conversionRate = Utility.getDoubleElement("ConversionRate", xml);
    }

    /**
     * Generates valid xml from this object.
     */
    public String toXml() {
        // Both patterns use no grouping separator and a fixed number of decimals: a maxChange of
        // 1234.5 prints as 1234.50, and a conversion rate of 1 prints as 1.00000.
        DecimalFormat decimal = new DecimalFormat("####0.00;-####0.00");
        DecimalFormat conversionDecimal = new DecimalFormat("####0.00000;-####0.00000");
        StringBuffer xml = new StringBuffer();

        xml.append("<TenderCode>");
        xml.append("<Code>" + this.code + "</Code>");
        xml.append("<Description>" + this.description + "</Description>");
        xml.append("<DisplayText>" + this.displayText + "</DisplayText>");
        xml.append("<OpenCd>" + Boolean.toString(this.openCd) + "</OpenCd>");
        xml.append("<MaxChange>" + decimal.format(this.maxChange) + "</MaxChange>");
        xml.append("<CardType>" + this.cardType + "</CardType>");
        xml.append("<TenderType>" + this.tenderType + "</TenderType>");
        xml.append("<GLAccount>" + this.glAccount + "</GLAccount>");
        xml.append("<Processor>" + this.processor + "</Processor>");
        xml.append("<MerchantId>" + this.merchantId + "</MerchantId>");
        xml.append("<Password>" + this.password + "</Password>");
        xml.append("<ConversionRate>" + conversionDecimal.format(conversionRate) + "</ConversionRate>");
        // Only the closing tag is followed by a newline, so consecutive records land on separate
        // lines.
        xml.append("</TenderCode>\n");

        return xml.toString();
    }

    /**
     * Overrides default equals, comparing the object's Code property with that
     * of the supplied object's Code property.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class check is exact, so an instance of a subclass never compares equal to an
        // XmlTenderCode.
        if (obj.getClass() != XmlTenderCode.class) {
            return false;
        }
        // The comparison ignores case, so the codes CASH and cash are equal; other fields such as
        // description are ignored.
        return (((XmlTenderCode) obj).code.compareToIgnoreCase(this.code) == 0);
    }

}
