/*
 * Captures List<CardModel> as a runtime Type for the card lookup response.
 */
package com.brarelio.SmartMO.net;

import com.brarelio.SmartMO.model.CardModel;

import java.util.List;

class CardListType extends com.google.gson.reflect.TypeToken<List<CardModel>> {
    public CardListType() {}
}
