--
-- PostgreSQL database dump
--

\restrict VsIB2AFzpqBu3LhpFMfEjBEr1EJFGt1ule3sZeJNHuMjcedp2a0AkRBIhrhYeW3

-- Dumped from database version 15.18 (Debian 15.18-0+deb12u1)
-- Dumped by pg_dump version 15.18 (Debian 15.18-0+deb12u1)

SET statement_timeout = 0;
SET lock_timeout = 0;
SET idle_in_transaction_session_timeout = 0;
SET client_encoding = 'UTF8';
SET standard_conforming_strings = on;
SELECT pg_catalog.set_config('search_path', '', false);
SET check_function_bodies = false;
SET xmloption = content;
SET client_min_messages = warning;
SET row_security = off;

--
-- Name: customer_count(); Type: FUNCTION; Schema: public; Owner: -
--

CREATE FUNCTION public.customer_count() RETURNS bigint
    LANGUAGE sql
    AS $$ SELECT count(*) FROM public.customer; $$;


SET default_tablespace = '';

SET default_table_access_method = heap;

--
-- Name: customer; Type: TABLE; Schema: public; Owner: -
--

CREATE TABLE public.customer (
    id integer NOT NULL,
    name text,
    tags jsonb
);


--
-- Data for Name: customer; Type: TABLE DATA; Schema: public; Owner: -
--

COPY public.customer (id, name, tags) FROM stdin;
1	semi;colon	{"vip": true}
2	tab\there	\N
\.


--
-- Name: customer customer_pkey; Type: CONSTRAINT; Schema: public; Owner: -
--

ALTER TABLE ONLY public.customer
    ADD CONSTRAINT customer_pkey PRIMARY KEY (id);


--
-- PostgreSQL database dump complete
--

\unrestrict VsIB2AFzpqBu3LhpFMfEjBEr1EJFGt1ule3sZeJNHuMjcedp2a0AkRBIhrhYeW3

