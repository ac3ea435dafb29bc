package ObroTro;

import AccuServerBase.Utility;

/**
 * Represents/encapsulates an IntegratorResponse (AdapterResponse) object as
 * represented in xml.
 */
public class XmlResponse {

    public String requestId = "";        // our transaction id
    public String message = "";          // plain text message
    public String status = "OK";         // status code, "OK" for no error
    public String result = "";           // data or file, html, xml.
    public String companyPath = "";
    public String productName = "";
    public String filename = "";
    public String additionalInfoXml = "";

    /**
     * Only the xml constructor derives success from status. The two-argument constructor leaves it
     * false while status is still "OK", and toXml never writes it.
     */
    public boolean success = false;      // true if status == "OK"
    public String action = "AdapterResponse"; // defaults to "AdapterResponse"
    public String serialNumber = ""; // serial number of site, can be null
    public String integratorAction = ""; // this was name of function called that generated the response

    /**
     * Creates an instance of a XmlResponse object for the given serial number
     * and integrator action.
     */
    public XmlResponse(String serialNumber, String integratorAction) {
        // All other fields keep their defaults, including status "OK" and action
        // "AdapterResponse".
        this.serialNumber = serialNumber;
        this.integratorAction = integratorAction;
    }

    /**
     * Creates an instance of a XmlResponse object with values from an xml
     * string.
     */
    public XmlResponse(String xml) {
        requestId = Utility.getElement("requestId", xml);
        message = Utility.getElement("message", xml);
        status = Utility.getElement("status", xml);
        result = Utility.getElement("result", xml);
        companyPath = Utility.getElement("companyPath", xml);
        productName = Utility.getElement("productName", xml);
        filename = Utility.getElement("filename", xml);
        additionalInfoXml = Utility.getElement("additionalInfoXml", xml);

        // The comparison is case-sensitive, so a status of "ok" counts as failure.
        this.success = this.status.equals("OK");
        // These three tags are capitalised to match what toXml writes. Renaming either side breaks
        // the round trip.
        this.action = Utility.getElement("Action", xml);
        this.serialNumber = Utility.getElement("SerialNumber", xml);
        this.integratorAction = Utility.getElement("IntegratorAction", xml);
    }

    /**
     * Generates the xml that this object encapsulates.
     */
    public String toXml() {
        // The output is a run of sibling elements with no root element, unlike the receipt
        // classes.
        StringBuilder sb = new StringBuilder();
        sb.append("<requestId>").append(requestId).append("</requestId>");
        sb.append("<message>").append(message).append("</message>");
        sb.append("<status>").append(status).append("</status>");
        sb.append("<result>").append(result).append("</result>");
        sb.append("<companyPath>").append(companyPath).append("</companyPath>");
        sb.append("<productName>").append(productName).append("</productName>");
        sb.append("<filename>").append(filename).append("</filename>");
        sb.append("<additionalInfoXml>").append(additionalInfoXml).append("</additionalInfoXml>");

        sb.append("<Action>").append(action).append("</Action>");
        sb.append("<SerialNumber>").append(serialNumber).append("</SerialNumber>");
        sb.append("<IntegratorAction>").append(integratorAction).append("</IntegratorAction>");

        return sb.toString();
    }
}
