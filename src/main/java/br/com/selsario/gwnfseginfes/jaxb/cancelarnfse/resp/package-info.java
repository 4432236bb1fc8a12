/**
 * Puts the response classes, including CancelarNfseResposta's Cancelamento and
 * ListaMensagemRetorno children, in the cancellation response namespace with qualified elements.
 */
@XmlSchema(namespace = "http://www.ginfes.com.br/servico_cancelar_nfse_resposta_v03.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.resp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
