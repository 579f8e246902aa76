/*
 * Gson fills car or cars from JSON keys named after the fields, since neither has @SerializedName.
 * A missing key leaves that field null.
 */
package com.galmeza.consumerlibrary.response;

import com.galmeza.consumerlibrary.graph.GraphCar;

import java.util.List;

public class CarResponse {
    private GraphCar car;
    private List<GraphCar> cars;

    public GraphCar getCar() {
        return car;
    }

    public void setCar(GraphCar car) {
        this.car = car;
    }

    public List<GraphCar> getCars() {
        return cars;
    }

    public void setCars(List<GraphCar> cars) {
        this.cars = cars;
    }
}
