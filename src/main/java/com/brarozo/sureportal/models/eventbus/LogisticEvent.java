package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.register_room.Assistance;
import com.brarozo.sureportal.models.register_room.Equipment;

import java.util.ArrayList;

/**
 * Bundles a list of equipment and a list of assistances.
 */
public class LogisticEvent {
    public ArrayList<Equipment> equipments;
    public ArrayList<Assistance> assistances;

    /**
     * Each list is stored as passed, not copied, and either may be null on its own, so readers
     * should check both.
     */
    public LogisticEvent(ArrayList<Equipment> equipments, ArrayList<Assistance> assistances) {
        this.equipments = equipments;
        this.assistances = assistances;
    }

    public ArrayList<Assistance> getAssistances() {
        return assistances;
    }

    public ArrayList<Equipment> getEquipments() {
        return equipments;
    }
}
