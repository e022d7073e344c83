/*
 * Holds ten Gson-exposed String fields, created either empty or with every field at once, with
 * getters and setters that pass values through unchanged. Every value, including ones that may
 * hold numbers or times, stays a String, so no parsing, units or validation apply here.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class OfflineWorksheet {

    @Expose
    private String data;

    @Expose
    private String realizado;

    @Expose
    private String modalidade;

    @Expose
    private String tipoTreino;

    @Expose
    private String intensidade;

    @Expose
    private String percurso;

    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    @Expose
    private String distancia;

    @Expose
    private String tempoMinimo;

    @Expose
    private String tempoMaximo;

    /**
     * The field name is also its JSON key under Gson's default naming, so renaming it changes the
     * serialised form.
     */
    @Expose
    private String intrucoes;

    /**
     * Leaves all ten fields null so Gson or a caller can fill them one by one.
     */
    public OfflineWorksheet() {
    }

    /**
     * Arguments map to fields in declaration order; since all ten are String, swapping two still
     * compiles, so callers must match this order exactly.
     */
    public OfflineWorksheet(String data, String realizado, String modalidade, String tipoTreino, String intensidade, String percurso, String distancia, String tempoMinimo, String tempoMaximo, String intrucoes) {
        this.data = data;
        this.realizado = realizado;
        this.modalidade = modalidade;
        this.tipoTreino = tipoTreino;
        this.intensidade = intensidade;
        this.percurso = percurso;
        this.distancia = distancia;
        this.tempoMinimo = tempoMinimo;
        this.tempoMaximo = tempoMaximo;
        this.intrucoes = intrucoes;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRealizado() {
        return realizado;
    }

    public void setRealizado(String realizado) {
        this.realizado = realizado;
    }

    public String getModalidade() {
        return modalidade;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }

    public String getTipoTreino() {
        return tipoTreino;
    }

    public void setTipoTreino(String tipoTreino) {
        this.tipoTreino = tipoTreino;
    }

    public String getIntensidade() {
        return intensidade;
    }

    public void setIntensidade(String intensidade) {
        this.intensidade = intensidade;
    }

    public String getPercurso() {
        return percurso;
    }

    public void setPercurso(String percurso) {
        this.percurso = percurso;
    }

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    public String getTempoMinimo() {
        return tempoMinimo;
    }

    public void setTempoMinimo(String tempoMinimo) {
        this.tempoMinimo = tempoMinimo;
    }

    public String getTempoMaximo() {
        return tempoMaximo;
    }

    public void setTempoMaximo(String tempoMaximo) {
        this.tempoMaximo = tempoMaximo;
    }

    public String getIntrucoes() {
        return intrucoes;
    }

    public void setIntrucoes(String intrucoes) {
        this.intrucoes = intrucoes;
    }
}
