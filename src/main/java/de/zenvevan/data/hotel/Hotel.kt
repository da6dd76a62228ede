package de.zenvevan.data.hotel

// estimote: the id of the hotel's Bluetooth beacon.
class Hotel(val estimote: String?)
