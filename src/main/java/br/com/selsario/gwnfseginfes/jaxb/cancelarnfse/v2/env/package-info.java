/**
 * Qualifies this package's elements with this namespace, except Signature, which declares the
 * xmldsig namespace itself.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_cancelar_nfse_envio", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
