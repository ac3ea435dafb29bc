/*
 * Carries an action and four optional request properties, reading each from the element of the
 * same name in an XML string and writing them back as a <Request> element. Only action is always
 * written. The other four are left out of the output while null, so an unset property is absent
 * rather than empty.
 */
package ObroTro;

import AccuServerBase.Utility;

public class XmlRequest {

    /**
     * Starts as an empty string, so a request built with the no-arg constructor serializes as
     * <Request><action></action></Request>.
     */
    private String action = "";
    private String site = null;
    private String serialNumber = null;
    private String version = null;
    private String dataFilePath = null;

    public XmlRequest(String action, String site, String serialNumber, String version, String dataFilePath) {
        this.action = action;
        this.site = site;
        this.serialNumber = serialNumber;
        this.version = version;
        this.dataFilePath = dataFilePath;
    }

    public XmlRequest() {
    }

    /**
     * Each field is looked up by its element name, so the order of elements in the input does not
     * matter.
     */
    public XmlRequest(String xmlString) {
        this.action = Utility.getElement("action", xmlString);
        this.site = Utility.getElement("site", xmlString);
        this.serialNumber = Utility.getElement("serialNumber", xmlString);
        this.version = Utility.getElement("version", xmlString);
        this.dataFilePath = Utility.getElement("dataFilePath", xmlString);
     }

    /**
     * Output order is action, site, dataFilePath, serialNumber, version, which differs from the
     * constructor's parameter order.
     */
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<Request>");
        xml.append("<action>" + this.action + "</action>");
        // An empty string still passes this null check and produces an empty element.
        if (this.site != null) {
            xml.append("<site>" + this.site + "</site>");
        }
        if (this.dataFilePath != null) {
            xml.append("<dataFilePath>" + this.dataFilePath + "</dataFilePath>");
        }
        if (this.serialNumber != null) {
            xml.append("<serialNumber>" + this.serialNumber + "</serialNumber>");
        }
        if (this.version != null) {
            xml.append("<version>" + this.version + "</version>");
        }
        xml.append("</Request>");
        return xml.toString();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDataFilePath(String dataFilePath) {
        this.dataFilePath = dataFilePath;
    }

    public String getAction() {
        return action;
    }

    public String getSite() {
        return site;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getVersion() {
        return version;
    }

    public String getDataFilePath() {
        return dataFilePath;
    }
    
}
