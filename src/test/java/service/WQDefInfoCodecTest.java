/*
 * Checks that WQDefInfoCodec writes a WQDefInfo as an element typed by xsi:type. The element has
 * one java:ejb child for each non-null property, in catId, changeDate, defId, defName order. The
 * tests also check that the codec reads the same values back and that null properties come back
 * null.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ejb.WQDefInfo;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class WQDefInfoCodecTest {

    private WQDefInfo full = new WQDefInfo(Integer.valueOf(5), Integer.valueOf(9), "Invoices", "2026-01-02");

    /**
     * Builds a new document with a root element, so the codec has an owner document and a parent
     * to append to; returns the bean's element, named def.
     */
    private Element write(WQDefInfo bean) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        return new WQDefInfoCodec().write(bean, (Element) doc.appendChild(doc.createElement("root")), "def");
    }

    @Test
    public void writesInPropsOrderAndReadsBack() throws Exception {
        Element element = write(full);
        // The prefix t is declared on the element itself, so lookupNamespaceURI resolves it to the
        // type namespace java:ejb.
        assertEquals("t:WQDefInfo java:ejb", element.getAttribute("xsi:type") + " " + element.lookupNamespaceURI("t"));
        String children = "";
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            children += child.getNamespaceURI() + " " + child.getLocalName() + ";";
        }
        assertEquals("java:ejb catId;java:ejb changeDate;java:ejb defId;java:ejb defName;", children);
        // Compares by toString, which shows all four properties, since read builds a new bean.
        assertEquals(full.toString(), new WQDefInfoCodec().read(element).toString());
    }

    @Test
    public void nullPropertiesReadBackNull() throws Exception {
        // Null name and change date produce no child elements, so the read must leave them null
        // rather than empty.
        WQDefInfo read = (WQDefInfo) new WQDefInfoCodec().read(write(new WQDefInfo(Integer.valueOf(5), Integer.valueOf(9), null, null)));
        assertNull(read.getDefName());
        assertNull(read.getChangeDate());
    }

    @Test
    public void toStringDescribesTheDefinition() {
        // Fixes the exact format, including the double space before WQ Def Change Dt and no space
        // after its colon.
        assertEquals("WQ Def Id : 5 WQDef Cat Id: 9 WQ Def name: Invoices  WQ Def Change Dt:2026-01-02", full.toString());
    }
}
