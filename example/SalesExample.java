import ObroTro.XmlInvoice;
import ObroTro.XmlSales;
import ObroTro.XmlTax;

import java.nio.file.Files;
import java.nio.file.Path;

// Reads the sample sales document, prints each invoice's number, line count and tax total,
// then the document written back in its full form.
public class SalesExample {
    public static void main(String[] args) throws Exception {
        XmlSales sales = new XmlSales(Files.readString(Path.of("example/sales.xml")));
        for (Object invoiceObject : sales.getInvoices().getInvoices()) {
            XmlInvoice invoice = (XmlInvoice) invoiceObject;
            double taxTotal = 0;
            for (Object tax : invoice.getTaxes()) {
                taxTotal += ((XmlTax) tax).getTax();
            }
            System.out.println("Invoice " + invoice.getInvoiceNumber() + ": " + invoice.getLineItems().size()
                    + " lines, tax " + taxTotal);
        }
        System.out.println(sales.toXml(false));
    }
}
