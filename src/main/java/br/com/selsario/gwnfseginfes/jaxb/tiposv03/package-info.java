/**
 * Puts this package's JAXB types in the v03 types namespace, with every element
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/tipos_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.tiposv03;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
