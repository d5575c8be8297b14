// Stand-in for the Realtime Database's Repo, built on database.SyncRepository.
package i7;

import database.SyncRepository;

public class r_2 extends SyncRepository {
    public g7.x_2 c;

    public r_2(g7.x_2 c) {
        super(c);
        this.c = c;
    }
}
