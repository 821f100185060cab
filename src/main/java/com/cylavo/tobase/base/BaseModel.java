package com.cylavo.tobase.base;

/**
 * Base of the data layers (repositories) that view models hold as {@code model}.
 */
public class BaseModel {

    /**
     * Called when the view model that holds this model is cleared.
     */
    public void onCleared() {
    }
}
