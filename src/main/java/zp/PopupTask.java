/*
 * Advances Ad2.nums by one 4000 ms tick, then lets popWidow decide whether to show the dialog.
 */
package zp;

class PopupTask implements Runnable {
    final CheckTimerTask owner;

    PopupTask(CheckTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Ad2.nums += 4000;
        Ad2.popWidow();
    }
}
