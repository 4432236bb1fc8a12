package br.com.selsario.gwnfseginfes.jaxb.cabecalho;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Stateless registry that JAXB uses to create Cabecalho. Any instance gives the same result.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.selsario.gwnfseginfes.jaxb.cabecalho
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Cabecalho }
     * 
     */
    public Cabecalho createCabecalho() {
        return new Cabecalho();
    }

}
