/*
 * Holds a site's company identity, address and contact details, serial number, registration key
 * and site name as public strings. The only constructor sets every field to an empty string, so
 * none starts out null.
 */
package MelneTro;

public class CompanyInfo
{
    public String serialNumber;
    public String companyName;
    public String companyAddress1;
    public String companyAddress2;
    public String companyCity;
    public String companyState;
    public String companyZip;
    public String companyPhone;
    public String companyEmail;
    public String registrationKey;
     public String siteName;

    public CompanyInfo()
    {
        this.serialNumber = "";
        this.companyName = "";
        this.companyAddress1 = "";
        this.companyAddress2 = "";
        this.companyCity = "";
        this.companyState = "";
        this.companyZip = "";
        this.companyPhone = "";
        this.companyEmail = "";
        this.registrationKey = "";
        this.siteName = "";
    }
}
