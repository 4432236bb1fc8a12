-- What EnviarLoteRps.doEnviarLoteRpsEnvio reads: the batch sequence, the sale (vnfse, with its
-- prestador, RPS and tomador) and its service items (vitens_nfse, one row per service group).

create sequence lote_nfse_seq;

create table vnfse (
    id integer primary key,
    numero_rps varchar(15) not null,
    serie_rps varchar(5) not null,
    emissao_rps date not null,
    cnpj_prestador varchar(18) not null,
    insc_mun_prestador varchar(15) not null,
    nat_op_prestador integer not null,
    reg_esp_trib_prestador integer not null default 0,
    opt_simp_nac_prestador boolean not null default false,
    inc_cult_prestador boolean not null default false,
    cod_mun_prestador integer not null,
    tipo_cgc_tomador char(1) not null,
    cpf_cnpj_tomador varchar(18) not null,
    razao_social_tomador varchar(115) not null,
    email_tomador varchar(80),
    endereco_tomador varchar(125),
    numero_logradouro_tomador varchar(10),
    complemento_tomador varchar(60),
    bairro_tomador varchar(60),
    cod_mun_tomador integer,
    uf_tomador char(2),
    cep_tomador varchar(10)
);

create table vitens_nfse (
    sale_id integer not null references vnfse (id),
    nfse_grupo_servico_id integer,
    cod_tributacao_federal integer,
    cod_tributacao_municipal integer,
    descricao_servico varchar(2000) not null,
    valor_servico numeric(15, 2) not null,
    iss_servico numeric(7, 3) not null default 0,
    valor_iss_servico numeric(15, 2) not null default 0,
    valor_iss_retido_servico numeric(15, 2) not null default 0
);
