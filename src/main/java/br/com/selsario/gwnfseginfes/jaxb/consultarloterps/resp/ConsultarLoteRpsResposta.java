package br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp;

import br.com.selsario.gwnfseginfes.jaxb.tiposv03.ListaMensagemRetorno;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcCompNfse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Either list may be absent. When an element is not in the response, its field stays null, so
 * callers must check both getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listaNfse",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "ConsultarLoteRpsResposta")
public class ConsultarLoteRpsResposta {

    // No namespace given, so it binds only in this package's schema namespace.
    @XmlElement(name = "ListaNfse")
    protected ListaNfse listaNfse;
    // Lives in the shared types namespace. An element under the service namespace would not bind
    // here, and the field would stay null.
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.ginfes.com.br/tipos_v03.xsd")
    protected ListaMensagemRetorno listaMensagemRetorno;

    /**
     * Obtém o valor da propriedade listaNfse.
     * 
     * @return
     *     possible object is
     *     {@link br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta.ListaNfse }
     *     
     */
    public ListaNfse getListaNfse() {
        return listaNfse;
    }

    /**
     * Define o valor da propriedade listaNfse.
     * 
     * @param value
     *     allowed object is
     *     {@link br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta.ListaNfse }
     *     
     */
    public void setListaNfse(ListaNfse value) {
        this.listaNfse = value;
    }

    /**
     * Obtém o valor da propriedade listaMensagemRetorno.
     * 
     * @return
     *     possible object is
     *     {@link ListaMensagemRetorno }
     *     
     */
    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    /**
     * Define o valor da propriedade listaMensagemRetorno.
     * 
     * @param value
     *     allowed object is
     *     {@link ListaMensagemRetorno }
     *     
     */
    public void setListaMensagemRetorno(ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "compNfse"
    })
    public static class ListaNfse {

        // Marked required, but JAXB still unmarshals a ListaNfse that has no CompNfse entries.
        @XmlElement(name = "CompNfse", required = true)
        protected List<TcCompNfse> compNfse;

        /**
         * Gets the value of the compNfse property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the compNfse property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCompNfse().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TcCompNfse }
         * 
         * 
         */
        public List<TcCompNfse> getCompNfse() {
            // Lazy creation means this getter never returns null. An absent element and an empty
            // list look the same here. An empty list marshals as no CompNfse elements at all.
            if (compNfse == null) {
                compNfse = new ArrayList<TcCompNfse>();
            }
            return this.compNfse;
        }

    }

}
