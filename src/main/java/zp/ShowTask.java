/*
 * Final attempt in the chain: shows the current interstitial if it has loaded, and schedules
 * nothing further.
 */
package zp;

class ShowTask implements Runnable {
    final ShowThread owner;

    ShowTask(ShowThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (Ad2.isLoad) {
            Ad2.interstitialAD.show();
        }
    }
}
