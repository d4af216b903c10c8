/*
 * Lists the countable cell kinds, each with a short abbreviation, a display label and the resource
 * id of the button that counts it.
 */
package com.evnera.cellcounter.counter;

import com.evnera.cellcounter.R;

/**
 * Declaration order is the order of values(), which sets the row order of the report, so
 * reordering the constants reorders the report.
 */
public enum CellType {
    ATYP_LYMPHOCYTE("ATYP LYMPH", "Atypical Lymphocytes", R.id.btn_atyp_lymphocyte),
    METAMYELOCYTE("META", "Metamyelocytes", R.id.btn_metamyelocyte),
    MYELOCYTE("MYELO", "Myelocytes", R.id.btn_myeolocyte),
    /**
     * This is the one constant that CellCounter backs with an NrbcTally instead of a plain Tally.
     */
    NRBC("NRBC", "Nucleated Red Blood Cells", R.id.btn_nrbc),
    BASOPHIL("BASO", "Basophiles", R.id.btn_basophil),
    EOSINOPHIL("EOS", "Eosinophiles", R.id.btn_eosinophil),
    MONOCYTE("MONO", "Monocytes", R.id.btn_monocyte),
    LYMPHOCYTE("LYMPH", "Lymphocytes", R.id.btn_lymphocyte),
    BAND_LEUCOCYTE("BAND", "Band Leukocytes", R.id.btn_band_leucocyte),
    SEGM_LEUCOCYTE("SEG", "Segmented Leucocytes", R.id.btn_segm_leococyte),
    BLAST("BLAST", "Myeloblasts", R.id.btn_blast),
    UNDEFINED("*", "Other cells", R.id.btn_undefined);

    String abbreviation;
    String label;
    int buttonId;

    CellType(String abbreviation, String label, int buttonId) {
        this.abbreviation = abbreviation;
        this.label = label;
        this.buttonId = buttonId;
    }

    public int getButtonId() {
        return buttonId;
    }

    public String getLabel() {
        return label;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
