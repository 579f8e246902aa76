/*
 * Saves, reads and deletes the signed-in account as a single Account row, converting to and from
 * GraphAccountInfo.
 */
package com.galmeza.viriyah.realm.database;

import com.galmeza.consumerlibrary.graph.GraphAccountInfo;
import com.galmeza.viriyah.realm.table.Account;

public class AccountDB extends BaseDB {
    public AccountDB(){
        super();
    }
    public void saveAccount(GraphAccountInfo graphAccountInfo){
        realm.beginTransaction();
        // copyToRealmOrUpdate inserts or overwrites by primary key, so saving again replaces the
        // stored account.
        realm.copyToRealmOrUpdate(Account.toRealm(graphAccountInfo));
        realm.commitTransaction();
    }
    public void clearAccount(){
        // Only the first row is removed; getCurrentAccount likewise reads only the first row.
        Account account = realm.where(Account.class).findFirst();
        if(account != null){
            realm.beginTransaction();
            account.deleteFromRealm();
            realm.commitTransaction();
        }

    }
    public GraphAccountInfo getCurrentAccount(){
        Account account = realm.where(Account.class).findFirst();
        return account != null ? account.toGraph() : null;
    }
}
