package br.com.selsario.gwnfseginfes;

import br.com.selsario.eutil.Token;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Signs the marshalled envelopes with the token's key: XML-DSig enveloped, RSA-SHA1, SHA-1 digest,
 * transforms enveloped-signature and C14N 1.0, KeyInfo with the token's certificate.
 */
public class Assinadora {
	private Token token;

	public Assinadora(Token token) {
		this.token = token;
	}

	/**
	 * Each InfRps first, then the LoteRps that holds them.
	 */
	public String assinarEnviarLoteRps(String xml) throws Exception {
		return assinar(xml, "InfRps", "LoteRps");
	}

	public String assinarConsultarLoteRps(String xml) throws Exception {
		return assinar(xml);
	}

	public String assinarConsultarNfseRps(String xml) throws Exception {
		return assinar(xml);
	}

	public String assinarConsultarSitLoteRps(String xml) throws Exception {
		return assinar(xml);
	}

	/**
	 * Signs every element with one of the local names given, in that order, by a Reference to its
	 * Id; the Signature becomes the last child of the element's parent. With no name, the root is
	 * signed (Reference URI "") and the Signature becomes its last child.
	 */
	String assinar(String xml, String... elementos) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");

		if (elementos.length == 0)
			assinar(fac, doc.getDocumentElement(), "");
		for (String elemento : elementos) {
			NodeList nos = doc.getElementsByTagNameNS("*", elemento);
			for (int i = 0; i < nos.getLength(); i++) {
				Element no = (Element) nos.item(i);
				no.setIdAttribute("Id", true);
				assinar(fac, (Element) no.getParentNode(), "#" + no.getAttribute("Id"));
			}
		}
		return Apoio.nodeToString(doc);
	}

	private void assinar(XMLSignatureFactory fac, Element pai, String uri) throws Exception {
		List<Transform> transforms = Arrays.asList(
				fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null),
				fac.newTransform(CanonicalizationMethod.INCLUSIVE, (TransformParameterSpec) null));
		Reference ref = fac.newReference(uri, fac.newDigestMethod(DigestMethod.SHA1, null), transforms, null, null);
		SignedInfo signedInfo = fac.newSignedInfo(
				fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
				fac.newSignatureMethod(SignatureMethod.RSA_SHA1, null), Collections.singletonList(ref));
		KeyInfoFactory kif = fac.getKeyInfoFactory();
		KeyInfo keyInfo = kif.newKeyInfo(Collections.singletonList(
				kif.newX509Data(Collections.singletonList(token.getCertificado()))));
		fac.newXMLSignature(signedInfo, keyInfo).sign(new DOMSignContext(token.getChavePrivada(), pai));
	}
}
