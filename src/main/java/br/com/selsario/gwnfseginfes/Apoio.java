/*
 * Static helpers used across the program: text clean-up, zero padding and cyclic weights for
 * fixed-width check-digit fields, date and number formatting for XML values, JAXB marshalling with
 * optional namespace prefix control, unmarshalling without DTDs, and parsing or serializing XML
 * trees. No state is kept except the log4j root configuration applied once when the class loads.
 */
package br.com.selsario.gwnfseginfes;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.impl.llom.util.AXIOMUtil;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class Apoio {
	static {
		// Runs once at class initialization: a console appender goes on the root logger, and the
		// FATAL level then mutes every lower-level message.
		BasicConfigurator.configure();
		Logger root = Logger.getRootLogger();
		root.setLevel(Level.FATAL);
	}

	/**
	 * Each listed two-character sequence becomes one plain ASCII letter; all other characters pass
	 * through unchanged, and null input throws NullPointerException.
	 */
	public static String replaceCharSet(String texto) {
		// '&' and '$' are replaced first, so "A&B $5" becomes "AEB S5".
		texto = texto.replace("&","E");
		texto = texto.replace("$","S");

		// Accented characters from UTF-8 text read as Latin-1
		//Ç
		texto = texto.replace("\u00c3\u00a7", "c");
		texto = texto.replace("\u00c3\u0087", "C");
		//á
		texto = texto.replace("\u00c3\u00a1", "a");
		texto = texto.replace("\u00c3\u0081", "A");
		//à
		texto = texto.replace("\u00c3\u00a0", "a");
		texto = texto.replace("\u00c3\u0080", "A");
		//ã
		texto = texto.replace("\u00c3\u00a3", "a");
		texto = texto.replace("\u00c3\u0083", "A");
		//â
		texto = texto.replace("\u00c3\u00a2", "a");
		texto = texto.replace("\u00c3\u0082", "A");
		//ä
		texto = texto.replace("\u00c3\u00a4", "a");
		texto = texto.replace("\u00c3\u0084", "A");
		//é
		texto = texto.replace("\u00c3\u00a9", "e");
		texto = texto.replace("\u00c3\u0089", "E");
		//è
		texto = texto.replace("\u00c3\u00a8", "e");
		texto = texto.replace("\u00c3\u0088", "E");
		//ê
		texto = texto.replace("\u00c3\u00aa", "e");
		texto = texto.replace("\u00c3\u008a", "E");
		//ë
		texto = texto.replace("\u00c3\u00ab", "e");
		texto = texto.replace("\u00c3\u008b", "E");
		//í
		texto = texto.replace("\u00c3\u00ad", "i");
		texto = texto.replace("\u00c3\u008d", "I");
		//ì
		texto = texto.replace("\u00c3\u00ac", "i");
		texto = texto.replace("\u00c3\u008c", "I");
		//î
		texto = texto.replace("\u00c3\u00ae", "i");
		texto = texto.replace("\u00c3\u008e", "I");
		//ï
		texto = texto.replace("\u00c3\u00af", "i");
		texto = texto.replace("\u00c3\u008f", "I");
		
		//ó
		texto = texto.replace("\u00c3\u00b3", "o");
		texto = texto.replace("\u00c3\u0093", "O");
		//ò
		texto = texto.replace("\u00c3\u00b2", "o");
		texto = texto.replace("\u00c3\u0092", "O");
		//õ
		texto = texto.replace("\u00c3\u00b5", "o");
		texto = texto.replace("\u00c3\u0095", "O");		
		//ô
		texto = texto.replace("\u00c3\u00b4", "o");
		texto = texto.replace("\u00c3\u0094", "O");
		//ö
		texto = texto.replace("\u00c3\u00b6", "o");
		texto = texto.replace("\u00c3\u0096", "O");
		//ú
		texto = texto.replace("\u00c3\u00ba", "u");
		texto = texto.replace("\u00c3\u009a", "U");
		//ù
		texto = texto.replace("\u00c3\u00b9", "u");
		texto = texto.replace("\u00c3\u0099", "U");
		//û
		texto = texto.replace("\u00c3\u00bb", "u");
		texto = texto.replace("\u00c3\u009b", "U");
		//ü
		texto = texto.replace("\u00c3\u00bc", "u");
		texto = texto.replace("\u00c3\u009c", "U");
		
		// º
		texto = texto.replace("\u00c2\u00ba", "o");
		
		// ª
		texto = texto.replace("\u00c2\u00aa","a");
		
		return texto;
	}
	
	/**
	 * Returns local date and time joined by a literal T, with a 24-hour clock in the default time
	 * zone; a null date throws from setTime.
	 */
	public static String formatDate(Date data) {
		GregorianCalendar greg = new GregorianCalendar();
		greg.setTime(data);

		if (greg.get(GregorianCalendar.HOUR) == 0
				&& greg.get(GregorianCalendar.MINUTE) == 0) {
			greg.add(Calendar.HOUR, 0);
			greg.add(Calendar.MINUTE, 0);
			greg.add(Calendar.SECOND, 0);
		}

		String dataS = new SimpleDateFormat("yyyy-MM-dd").format(greg
				.getTime());
		dataS += "T";
		dataS += new SimpleDateFormat("HH:mm:ss").format(greg.getTime());

		return dataS;
	}

	/**
	 * Formats with a dot as decimal separator and no grouping; zero or negative decimals fall back
	 * to two.
	 */
	public static String to_curr(double value, int casasDecimais) {
		casasDecimais = (casasDecimais <= 0) ? 2 : casasDecimais;

		// One zero per decimal after "0.", so 3 decimals give "0.000" and at least one integer
		// digit is printed.
		StringBuilder pattern = new StringBuilder("0.");
		for (int i = 1; i <= casasDecimais; i++) {
			pattern.append("0");
		}

		// pt-BR yields a comma, replaced by a dot: to_curr(1234.5, 2) gives "1234,50" then
		// "1234.50"; rounding is DecimalFormat's default half-even.
		return new DecimalFormat(pattern.toString(), new DecimalFormatSymbols(
				new Locale("pt", "BR"))).format(value).replace(",", ".");
	}

	/**
	 * Malformed XML surfaces as XMLStreamException.
	 */
	public static OMElement createOMElement(String cteCabecMsg)
			throws XMLStreamException {

		return AXIOMUtil.stringToOM(cteCabecMsg);
	}

	/**
	 * Writes indented XML; the context is built on each call from the object's package, which must
	 * hold the JAXB factory or index for its classes.
	 */
	public static String marshal(Object toMarshall, NamespacePrefixMapper mapper)
			throws JAXBException {
		JAXBContext jc = JAXBContext.newInstance(toMarshall.getClass()
				.getPackage().getName());

		StringWriter stringWriter = new StringWriter();

		try {
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			// This property name belongs to the JAXB reference implementation; without a mapper,
			// prefixes are left to the marshaller.
			if (mapper != null)
				m.setProperty("com.sun.xml.bind.namespacePrefixMapper", mapper);

			m.marshal(toMarshall, stringWriter);
		} catch (Exception e) {
			e.printStackTrace();
			// Callers still receive the original exception after the trace is printed.
			throw e;
		}

		return stringWriter.toString();
	}

	public static class PreferredMapper extends NamespacePrefixMapper {
		public String getPreferredPrefix(String namespaceUri, String suggestion,
				boolean requirePrefix) {
			return suggestion;
		}
	}

	/**
	 * Lists namespace URIs the marshaller declares once on the root element instead of on the
	 * child elements that use them.
	 */
	public static class DeclareOnTopMapper extends PreferredMapper {
		private String[] nameSpaces;

		public DeclareOnTopMapper(String[] nameSpaces) {
			this.nameSpaces = nameSpaces;
		}

		public String[] getPreDeclaredNamespaceUris() {
			return nameSpaces;
		}
	}

	/**
	 * obj supplies only the package for the context. On a binding or stream error the trace is
	 * printed and obj comes back unchanged, so failure shows only as the result being the argument
	 * itself.
	 */
	public static Object unmarshall(Object obj, String xml) {
		try {
			JAXBContext jaxbCtx = JAXBContext.newInstance(obj.getClass()
					.getPackage().getName());
			Unmarshaller unmarshaller = jaxbCtx.createUnmarshaller();

			// DTDs and external entities are not processed
			XMLInputFactory xif = XMLInputFactory.newInstance();
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);

			obj = unmarshaller.unmarshal(xif.createXMLStreamReader(new StringReader(xml)));
		} catch (JAXBException ex) {
			System.out.println("Erro de Unmarshall");
			ex.printStackTrace();
		} catch (XMLStreamException ex) {
			System.out.println("Erro de Unmarshall");
			ex.printStackTrace();
		}

		return obj;
	}

	/**
	 * Left-pads with zeros: ("7", 3) gives "007", null counts as empty so (null, 2) gives "00",
	 * and longer input comes back untruncated.
	 */
	public static String fillZero(String varString, int minLength) {
		varString = varString == null ? "" : varString;

        int lengthFinal = minLength - varString.length();
        StringBuffer zeros = new StringBuffer();
        for (int i=0; i<lengthFinal; i++) {
            zeros.append("0");
        }
        varString = zeros.toString()+varString;
        
		return varString;
	}

	/**
	 * Same as pesos[x % pesos.length]: with 8 weights, x = 9 gives pesos[1]. x must be
	 * non-negative and pesos non-empty.
	 */
	public static int getPeso(int x, int[] pesos) {
		while (x >= pesos.length) {
			x -= pesos.length;
		}
		return pesos[x];
	}

	// Method to serialize a node to string.
	public static String nodeToString(Node node) {
		StringWriter sw = new StringWriter();
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
			t.transform(new DOMSource(node), new StreamResult(sw));
		} catch (TransformerException te) {
			// Only a message is printed; the writer's content so far, possibly empty, is returned.
			System.out.println("nodeToString Transformer Exception");
		}

		return sw.toString();
	}
}
